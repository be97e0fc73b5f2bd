/*
 * One class serves two roles: the result callback of the VPN permission request and the observer
 * of the connected-time text. Neither method reads mode, so the role depends only on where a
 * caller registers the instance.
 */
package app.vpn;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.github.shadowsocks.bg.BaseService;
import com.tb.privacyapplock.v.VMainActivity;

/**
 * Mode 0 takes the VPN permission result: granted, it disconnects a connected VPN and connects an
 * idle or stopped one (mid-transition it does nothing). Mode 1 shows the elapsed connected time.
 */
public final class ViewCallback implements ActivityResultCallback<Boolean>, Observer<String> {
    public final int mode;
    public final VMainActivity activity;

    public ViewCallback(VMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // A refused or cancelled permission leaves everything as it is.
        if (granted == null || !granted) {
            return;
        }
        // Only Connected, Idle and Stopped lead anywhere. Connecting and Stopping fall through
        // untouched, so a tap during a transition does not start a second one.
        BaseService.State state = activity.connectionState;
        // A new transition gets its own result page.
        if (state == BaseService.State.Connected) {
            // Clearing resultOpened lets the settled state open the result page, unless the
            // interstitial's close callback gets there first.
            activity.resultOpened = false;
            activity.updateConnectionState(BaseService.State.Stopping);
        } else if (state == BaseService.State.Idle || state == BaseService.State.Stopped) {
            activity.resultOpened = false;
            activity.updateConnectionState(BaseService.State.Connecting);
        }
    }

    @Override
    public final void onChanged(String value) {
        // The observed string goes into timeText as is.
        activity.getBinding().timeText.setText(value);
    }
}
