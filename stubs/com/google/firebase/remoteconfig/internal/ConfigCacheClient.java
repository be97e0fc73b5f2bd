// Stand-in for Firebase Remote Config's cache of fetched values (ConfigCacheClient): get() gives them as a completed
// task. There is no backend here, so the app never fetches anything into it.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigCacheClient {
    private final Map<String, String> fetched = new HashMap<>();

    /**
     * Completes at once; Firebase's client may first load its file from disk.
     */
    public Task<Map<String, String>> get() {
        return Tasks.forResult(values());
    }

    /** A copy of the fetched values. */
    public synchronized Map<String, String> values() {
        return Collections.unmodifiableMap(new HashMap<>(fetched));
    }
}
