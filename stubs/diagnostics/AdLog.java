// Stand-in for the Google Mobile Ads internal client log (diagnostics.AdLog): writes to android.util.Log.
package diagnostics;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
