// Stand-in for a Google Mobile Ads internal (app.di.nl): creates the native ad loader builder (app.di.im) for one ad
// unit; d(context, remote) gives it.
package app.di;

import android.content.Context;

public final class nl {
    private final String adUnitId;

    public nl(Object clientApi, Context context, String adUnitId, hx adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public im d(Context context, boolean remote) {
        return new im(context, adUnitId);
    }
}
