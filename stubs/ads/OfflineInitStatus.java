// Stand-in for the Google Mobile Ads internal status set when initialization is unavailable
// for the session.
package ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public final class OfflineInitStatus {
    public OfflineInitStatus(MobileAdsSettingManager manager) {
    }

    @Override
    public String toString() {
        return "OFFLINE";
    }
}
