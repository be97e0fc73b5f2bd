// Stand-in for a Google Mobile Ads internal : creates the app-open ad manager for one ad unit (the unit and size
// are not read); create(context, remote) gives it.
package app.di;

import android.content.Context;

public final class AppOpenAdManagerCreator {
    public AppOpenAdManagerCreator(Object clientApi, Context context, AdSizeParcel adSize, String adUnitId, MediationAdapterCreator adapterCreator, int kind) {
    }

    public AppOpenAdManager create(Context context, boolean remote) {
        return new AppOpenAdManager();
    }
}
