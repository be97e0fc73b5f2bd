// Stand-in for the Google Mobile Ads internal initialization-complete callback (ads.AdsInitCallback): when the
// settings manager's client reports completion, it marks the manager initialized.
package ads;

import com.google.android.gms.internal.ads.i0_2;

import adslog.AdsLog;

public final class AdsInitCallback {
    public void onInitializationComplete(i0_2 manager) {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
        }
        AdsLog.info("Mobile Ads initialization complete.");
    }
}
