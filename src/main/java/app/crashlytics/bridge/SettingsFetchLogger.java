/*
 * A continuation that logs a failed settings task's exception under the "FirebaseCrashlytics" tag
 * and returns null. A successful task is ignored.
 */
package app.crashlytics.bridge;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class SettingsFetchLogger implements Continuation<Void, Object> {

    @Override
    public Object then(Task<Void> task) {

        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }

        return null;
    }
}
