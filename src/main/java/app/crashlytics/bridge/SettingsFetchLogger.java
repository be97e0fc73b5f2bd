package app.crashlytics.bridge;

import android.util.Log;

import tasks.TaskContinuation;
import tasks.TaskResult;

/**
 * Logs a failed settings fetch. Success passes silently, and the result is always null.
 */
public class SettingsFetchLogger implements TaskContinuation<Void, Object> {

    @Override
    public Object onTaskDone(TaskResult<Void> task) {

        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }

        return null;
    }
}
