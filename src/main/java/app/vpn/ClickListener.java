/*
 * One listener class serves three VPN screen controls, with the mode fixed at construction. Each
 * click only forwards to VMainActivity, which owns all the state.
 */
package app.vpn;

import android.content.Intent;
import android.view.View;

import com.tb.privacyapplock.v.SelectedServiceActivity;
import com.tb.privacyapplock.v.VMainActivity;

/**
 * Clicks on the VPN screen. Mode 0 is the back icon, 1 the server row (opens the server list for
 * request 1000, read back in onActivityResult) and 2 the connect button (asks for the VPN
 * permission; the result goes to ViewCallback mode 0).
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final VMainActivity activity;

    public ClickListener(VMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0 and 1 falls to the default and launches the permission request, so
        // 2 and any stray value behave alike.
        switch (mode) {
            case 0:
                // onBackPressed keeps its own guard against leaving mid-transition.
                activity.onBackPressed();
                break;
            case 1:
                // VMainActivity's onActivityResult must match request code 1000 to read the chosen
                // server back.
                activity.startActivityForResult(new Intent(activity, SelectedServiceActivity.class), 1000);
                break;
            default:
                // null fills the launcher's input, which the VPN permission contract does not use.
                activity.resultLauncher.launch(null);
                break;
        }
    }
}
