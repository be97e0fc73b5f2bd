// Stand-in for a Google Mobile Ads internal (app.di.nl): creates the native ad loader builder (app.di.im) for one ad
// unit; d(context, remote) gives it (the stand-in's placeholder ads don't name their unit).
package app.di;

import android.content.Context;

public final class nl {
    public nl(Object clientApi, Context context, String adUnitId, hx adapterCreator) {
    }

    public im d(Context context, boolean remote) {
        return new im();
    }
}
