// Stand-in for the Google Mobile Ads internal status (ads.OfflineInitStatus) set when initialization is unavailable
// for the session.
package ads;

import com.google.android.gms.internal.ads.i0_2;

public final class OfflineInitStatus {
    public OfflineInitStatus(i0_2 manager) {
    }

    @Override
    public String toString() {
        return "OFFLINE";
    }
}
