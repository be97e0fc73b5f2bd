package app.applock.home;

import android.content.Intent;

import com.tb.privacyapplock.App;
import com.tb.privacyapplock.HomeActivity;

public final class OpenUsageAccessAction extends la.k_2
        implements ka.a_2 {
    public final HomeActivity activity;

    public OpenUsageAccessAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        // Clears the autoStart flag before opening the system Usage Access settings screen.
        App.autoStart = false;
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        this.activity.startActivity(intent);
        return y9.k_2.a;
    }
}
