// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served here). getString reads an
// activated fetched value, else "" as the real one does with no default. There is no backend: the fetch chain that
// App.onCreate runs through `fetchHandler` (fetch -> activate) completes successfully and brings nothing new, so
// activate() answers false. `fetchHandler` and `executor` are named as App.onCreate reads them; getInstance() is the
// default app's instance.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import remoteconfig.RemoteConfigProvider;

public class FirebaseRemoteConfig {
    /**
     * Runs every task on the calling thread; Firebase's own instance uses a background executor.
     */
    public final Executor executor = Runnable::run;
    public final ConfigFetchHandler fetchHandler;
    private final Map<String, String> active = new HashMap<>();

    public FirebaseRemoteConfig(Context context) {
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    public static FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        return app.componentRuntime.get(RemoteConfigProvider.class).defaultConfig();
    }

    /** Makes the last fetched values the active ones; true when that changed anything. */
    public Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.fetchedConfigsCache.values();
        boolean changed;
        synchronized (this) {
            // Compares values only; Firebase also activates a newer fetch with equal values and
            // answers true.
            changed = !fetched.isEmpty() && !active.equals(fetched);
            if (changed) {
                active.clear();
                active.putAll(fetched);
            }
        }
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
