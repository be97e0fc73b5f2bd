// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served here): initializeApp(context) makes the default
// app once (per Application), getInstance() returns it. checkNotDeleted() checks the app is usable; componentRuntime
// gives the app's components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

/**
 * Unlike the SDK, this stub reads no FirebaseOptions, where the SDK's initializeApp(Context) gives
 * null when the resources hold none; componentRuntime is also public here, not private.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.componentRuntime = new ComponentRuntime(this);
    }

    /**
     * Makes the default app once per Application: a new Application means a new process, where the
     * default app and its components (remote config values) start anew, as they would there (this
     * keeps Robolectric tests apart).
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (defaultApp == null || defaultApp.applicationContext != app) defaultApp = new FirebaseApp(app);
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Checks the app can be used (it is never deleted here). */
    public void checkNotDeleted() {
        if (applicationContext == null) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
