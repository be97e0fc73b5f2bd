package app.applock.home;

import android.content.pm.ApplicationInfo;

import com.tb.privacyapplock.MainActivity;

/**
 * Deferred action that locks one app through the host's view model when invoked.
 */
public final class LockAppAction extends la.k_2 implements ka.a_2 {
    public final MainActivity activity;
    public final ApplicationInfo info;

    public LockAppAction(MainActivity activity, ApplicationInfo info) {
        super(0);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public Object b() {
        MainActivity host = this.activity;
        host.getViewModel().lockApp(this.info);
        return y9.k_2.a;
    }
}
