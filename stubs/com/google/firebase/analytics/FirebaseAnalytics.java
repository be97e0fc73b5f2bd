// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served here): one instance per
// Application (a new one is a new process) keeps every event and user property it is given, in order, and logs them.
// Tests read `events` (name and parameters of each logEvent) and `userProperties` (the last value set for each name).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    public final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    private final Context app;

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    /** One instance per Application (a new Application is a new process, which starts with no events). */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new FirebaseAnalytics(app);
        return instance;
    }

    /**
     * This stub checks no event or parameter names; the SDK rejects invalid or reserved names
     * rather than logging them.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? null : new Bundle(params)));
        Log.d(TAG, "Logging event: " + name + ", " + params);
    }

    /**
     * A null value is stored as null here; in the SDK it clears the property.
     */
    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.d(TAG, "Setting user property: " + name + ", " + value);
    }

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
