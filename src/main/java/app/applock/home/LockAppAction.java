/*
 * Deferred callback that, when invoked, locks one app through the main activity's view model,
 * which persists the choice and republishes both lists.
 */
package app.applock.home;

import android.content.pm.ApplicationInfo;

import com.tb.privacyapplock.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockAppAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;
    public final ApplicationInfo info;

    public LockAppAction(MainActivity activity, ApplicationInfo info) {
        super(0);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public Unit invoke() {
        // Uses the app captured at construction, so the app locked is the one chosen when the
        // action was built.
        this.activity.getViewModel().lockApp(this.info);
        return Unit.INSTANCE;
    }
}
