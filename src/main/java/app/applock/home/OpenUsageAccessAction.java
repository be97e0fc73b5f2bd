/*
 * Clears the App.autoStart flag, then opens the system Usage Access settings screen from the home
 * activity.
 */
package app.applock.home;

import android.content.Intent;
import android.provider.Settings;

import com.tb.privacyapplock.App;
import com.tb.privacyapplock.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUsageAccessAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final HomeActivity activity;

    public OpenUsageAccessAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Cleared before leaving, so the flag is already false when control comes back.
        App.autoStart = false;
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
