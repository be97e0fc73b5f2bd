// Stand-in for a Google Mobile Ads internal (app.di.kl): creates the ad manager (app.di.mm) for one ad unit (the unit
// and size are not read); d(context, remote) gives it.
package app.di;

import android.content.Context;

public final class kl {
    public kl(Object clientApi, Context context, al adSize, String adUnitId, hx adapterCreator, int kind) {
    }

    public mm d(Context context, boolean remote) {
        return new mm();
    }
}
