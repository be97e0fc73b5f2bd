// Stands in for Firebase Crashlytics' Utils.callTask runnable: runs the call and completes the task with its outcome.
package core;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallRunner implements Runnable {
    private final Callable<?> call;
    private final TaskCompletionSource<Object> source;

    public CallRunner(Callable<?> call, TaskCompletionSource<Object> source) {
        this.call = call;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(call.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
