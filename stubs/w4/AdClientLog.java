// Stand-in for the Google Mobile Ads internal client log: writes to android.util.Log.
package w4;

import android.util.Log;

public final class AdClientLog {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Error about a failed remote call. */
    public static void remoteCallError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
