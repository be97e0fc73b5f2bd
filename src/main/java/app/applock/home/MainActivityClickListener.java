/*
 * Click handler whose behavior is fixed by mode. Mode 0 opens the settings screen, and any other
 * value goes through the back-press dispatcher.
 */
package app.applock.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tb.privacyapplock.MainActivity;
import com.tb.privacyapplock.page.SettingActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity host = activity;
                Intent intent = new Intent(host, SettingActivity.class);
                host.startActivity(intent);
                break;
            }
            default: {
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
