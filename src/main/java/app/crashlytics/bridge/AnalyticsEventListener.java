/*
 * Receives analytics connector messages, logs them when verbose logging is on for the
 * "FirebaseCrashlytics" tag, and forwards each named event with its params to one of two receivers
 * chosen by the event's origin. Callers set the receivers as public fields, and a null receiver
 * drops the event.
 */
package app.crashlytics.bridge;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import connector.AnalyticsConnector;

import events.AnalyticsEventReceiver;

public class AnalyticsEventListener
        implements AnalyticsConnector.AnalyticsConnectorListener {

    public AnalyticsEventReceiver crashlyticsSink;

    public AnalyticsEventReceiver defaultSink;

    public void onMessage(int id, Bundle bundle) {
        String message = String.format(Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s", id, bundle);

        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // A bundle without a "name" string is only logged, never forwarded.
        String name = bundle.getString("name");

        if (name != null) {
            Bundle params = bundle.getBundle("params");
            // Missing params become an empty Bundle, so the origin lookup has a bundle to read and
            // the event goes to defaultSink.
            if (params == null) {
                params = new Bundle();
            }

            AnalyticsEventReceiver sink;

            String origin = params.getString("_o");

            // Events whose origin is "clx" go to the crashlytics sink, all others to the default sink
            if ("clx".equals(origin)) {
                sink = this.crashlyticsSink;
            } else {
                sink = this.defaultSink;
            }

            if (sink != null) {
                sink.onEvent(name, params);
            }
        }
    }
}
