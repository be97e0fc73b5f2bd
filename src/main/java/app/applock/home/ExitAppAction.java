/*
 * Exits the app by killing the current process through its own pid and finishing the home
 * activity. It returns Unit so it can serve as a no-argument Kotlin callback.
 */
package app.applock.home;

import com.tb.privacyapplock.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitAppAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeActivity activity;

    public ExitAppAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        android.os.Process.killProcess(android.os.Process.myPid());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
