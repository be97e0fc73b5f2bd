// Stand-in for Google Mobile Ads' com.google.android.gms.ads.appopen.AppOpenAd (not served here): a placeholder
// app-open ad. It is loaded through the SDK internals that AdUtils calls (app.di.AppOpenAdManagerCreator ->
// app.di.AppOpenAdManager.loadAd), which answer with one of these on the main looper. Showing and the paid-event
// listener are the stand-ins' shared FullScreenAd part.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Unlike the SDK's AppOpenAd, this stub has no static load; loading goes only through the app.di
 * internals.
 */
public class AppOpenAd extends FullScreenAd {
    /** The app-open load callback. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
