// Stand-in for the Google Mobile Ads internal client log (w4.r0_2): writes to android.util.Log.
package w4;

import android.util.Log;

public final class r0_2 {
    private static final String TAG = "Ads";

    /** Error. */
    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Warning. */
    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Error about a failed remote call. */
    public static void l(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
