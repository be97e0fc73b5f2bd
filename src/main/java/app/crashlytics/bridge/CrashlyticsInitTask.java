/*
 * A Callable that, when called, may schedule the core's init call on its background executor, and
 * returns at once without waiting for that call. The InitCall is wrapped in a CallRunner with a
 * fresh TaskCompletionSource whose task is not kept here.
 */
package app.crashlytics.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import core.CallRunner;
import core.CrashlyticsCore;
import core.InitCall;

import settings.SettingsProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CrashlyticsInitTask implements Callable {

    public final boolean enabled;

    public final CrashlyticsCore core;

    public final SettingsProvider settings;

    public CrashlyticsInitTask(boolean enabled, CrashlyticsCore core, SettingsProvider settings) {

        this.enabled = enabled;
        this.core = core;
        this.settings = settings;

        return;
    }

    @Override
    public Object call() {

        // When enabled, the init call is run on the core's executor
        if (this.enabled) {

            Executor executor = this.core.backgroundExecutor;

            InitCall task = new InitCall(this.core, this.settings);

            TaskCompletionSource completion = new TaskCompletionSource<>();

            executor.execute(new CallRunner(task, completion));
        }

        // The result is always null, and when disabled nothing is scheduled.
        return null;
    }
}
