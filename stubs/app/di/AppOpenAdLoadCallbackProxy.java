// Stand-in for a Google Mobile Ads internal: hands an app-open ad manager's result to the app's
// AppOpenAdLoadCallback for one ad unit.
package app.di;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallbackProxy {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadCallbackProxy(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void loaded(AppOpenAd ad) {
        if (callback != null) callback.onAdLoaded(ad);
    }

    public void failed(LoadAdError error) {
        if (callback != null) callback.onAdFailedToLoad(error);
    }
}
