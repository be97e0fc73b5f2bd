// Stand-in for Firebase Remote Config's step that turns a fetch result into a Task<Void> (tasks.DirectContinuation).
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class DirectContinuation implements SuccessContinuation<Map<String, String>, Void> {
    public static final DirectContinuation instance = new DirectContinuation();

    @Override
    public Task<Void> then(Map<String, String> fetched) {
        return Tasks.forResult(null);
    }
}
