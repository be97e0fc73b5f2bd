package app.applock.home;

import com.tb.privacyapplock.HomeActivity;

public final class ExitAppAction extends la.k_2 implements ka.a_2 {
    public final HomeActivity activity;

    public ExitAppAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        // Kills the app's own process first, so finish() below may never run.
        android.os.Process.killProcess(android.os.Process.myPid());
        this.activity.finish();
        return y9.k_2.a;
    }
}
