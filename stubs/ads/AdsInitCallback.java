// Stand-in for the Google Mobile Ads internal initialization-complete callback: when the
// settings manager's client reports completion, it marks the manager initialized.
package ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import adslog.AdsLog;

public final class AdsInitCallback {
    public void onInitializationComplete(MobileAdsSettingManager manager) {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
        AdsLog.info("Mobile Ads initialization complete.");
    }
}
