// Stand-in for the Google Mobile Ads internal flags (ads.AdsFlags): init(context) readies them; initFlag says whether
// the SDK's initialization functionality is on. Flags come from the SDK's servers; here each reads its default, so
// there is nothing to ready.
package ads;

import android.content.Context;

public final class AdsFlags {
    public static final Flag initFlag = new Flag(true);

    public static void init(Context context) {
    }

    /** A boolean flag with its default. */
    public static final class Flag {
        public final boolean defaultValue;

        public Flag(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
