// Stand-in for the Google Mobile Ads internal flags (ads.AdsFlags): init(context) readies them; initFlag says whether
// the SDK's initialization functionality is on. Flags come from the SDK's servers; here each reads its default.
package ads;

import android.content.Context;

public final class AdsFlags {
    public static final Flag initFlag = new Flag("gads:init:enabled", true);
    public static Context context;

    public static void init(Context context) {
        AdsFlags.context = context.getApplicationContext();
    }

    /** A boolean flag with its default. */
    public static final class Flag {
        public final String key;
        public final boolean defaultValue;

        public Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
