// Stand-in for a Google Mobile Ads internal : an app-open ad manager. Its options are unread; loadAd(request)
// loads: the answer comes on the main looper, a placeholder AppOpenAd,
// or "no fill" when MobileAds.noFill is set.
package app.di;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    private AppOpenAdLoadCallbackProxy loadCallback;

    public void setAppOpenAdOptions(AppOpenAdOptions options) {
    }

    public void setLoadCallback(AppOpenAdLoadCallbackProxy loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void loadAd(AdRequestData request) {
        final AppOpenAdLoadCallbackProxy callback = loadCallback;
        if (callback == null) return;
        MobileAds.answerOnMainLooper(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.noFill) {
                    callback.failed(MobileAds.noFillError());
                } else {
                    callback.loaded(new AppOpenAd());
                }
            }
        });
    }
}
