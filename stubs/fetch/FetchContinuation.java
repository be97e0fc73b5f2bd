// Stand-in for Firebase Remote Config's fetch step (fetch.FetchContinuation): given the cached values, it would fetch
// from the backend when they are older than the minimum interval. There is no backend here: it records the fetch time
// and passes the cached values on.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class FetchContinuation implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cached) {
        if (!cached.isSuccessful()) {
            Exception error = cached.getException();
            return Tasks.forException(error != null ? error : new IllegalStateException("fetch failed"));
        }
        // Stamps the time on every call and never reads minimumFetchIntervalSeconds; Remote Config
        // fetches and restamps only once that interval has passed.
        fetchHandler.frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        return Tasks.forResult(cached.getResult());
    }
}
