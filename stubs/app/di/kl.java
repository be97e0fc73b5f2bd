// Stand-in for a Google Mobile Ads internal (app.di.kl): creates the ad manager (app.di.mm) for one ad unit and size;
// d(context, remote) gives it.
package app.di;

import android.content.Context;

public final class kl {
    private final al adSize;
    private final String adUnitId;

    public kl(Object clientApi, Context context, al adSize, String adUnitId, hx adapterCreator, int kind) {
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    public mm d(Context context, boolean remote) {
        return new mm(context, adUnitId, adSize);
    }
}
