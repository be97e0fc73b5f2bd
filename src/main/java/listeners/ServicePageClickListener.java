/*
 * Sends the two clicks of the server list page to SelectedServiceActivity; the mode fixed at
 * construction picks which one.
 */
package listeners;

import android.view.View;

import com.tb.privacyapplock.v.SelectedServiceActivity;

/**
 * Clicks on the server list page. Mode 0 is the back icon (onBackPressed shows the back
 * interstitial first), 1 the connect button, which returns the selection.
 */
public final class ServicePageClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectedServiceActivity activity;

    public ServicePageClickListener(SelectedServiceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every mode other than 0 acts as the connect button.
        if (mode == 0) {
            activity.onBackPressed();
        } else {
            activity.returnSelectedResult();
        }
    }
}
