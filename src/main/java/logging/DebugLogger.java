/*
 * Static helpers that write debug, info and warning lines to the Android log and use the shared
 * tag when none is given.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log, written through android.util.Log. Messages without a tag go under
 * {@link #TAG}.
 */
public final class DebugLogger {
    public static final String TAG = "DebugLogger";

    private DebugLogger() {
    }

    public static void log(String msg) {
        log(msg, null);
    }

    public static void log(String msg, String tag) {
        // String.valueOf turns a null message into the text "null" rather than passing null to
        // Log.
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void info(String msg, String tag) {
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void warn(String msg, String tag) {
        Log.w(tag == null ? TAG : tag, String.valueOf(msg));
    }

    /**
     * Behaves the same as log(msg, tag).
     */
    public static void logWithTag(String msg, String tag) {
        log(msg, tag);
    }
}
