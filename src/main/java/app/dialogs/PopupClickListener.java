/*
 * Handles clicks on ConnectVDialog's two views, chosen by actionId. A value of 0 dismisses the
 * dialog, runs its onConnect callback and logs the "prap_v_click_pop" Firebase event. Any other
 * value dismisses the dialog and logs "prap_v_close_pop". Both events carry an empty Bundle and
 * use the FirebaseAnalytics instance for App.getInstance().
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tb.privacyapplock.App;

import logging.DebugLogger;

public final class PopupClickListener implements View.OnClickListener {

    public final int actionId;

    public final ConnectVDialog fragment;

    @Override
    public void onClick(View v) {

        switch (this.actionId){

            case 0 -> {

                ConnectVDialog dialog = this.fragment;

                Dialog window = dialog.getDialog();

                // When getDialog() is null, dismissal is skipped, but the rest of the branch still runs.
                if (window != null){
                    window.dismiss();
                }

                // onConnect runs before the event is logged, so an exception thrown by the
                // callback skips the logging.
                dialog.onConnect.invoke();

                Bundle bundle = new Bundle();

                DebugLogger.log("Firebase event setUserProperty  ->prap_v_click_pop ");

                FirebaseAnalytics.getInstance(App.getInstance()).logEvent("prap_v_click_pop", bundle);

            }
            // ConnectVDialog passes 1 here for its icon view.
            default -> {

                Dialog window = this.fragment.getDialog();

                if (window != null){
                    window.dismiss();
                }

                Bundle bundle = new Bundle();

                DebugLogger.log("Firebase event setUserProperty  ->prap_v_close_pop ");

                FirebaseAnalytics.getInstance(App.getInstance()).logEvent("prap_v_close_pop", bundle);

            }
        }

        return;
    }

    public PopupClickListener(ConnectVDialog dialog, int actionId) {

        this.actionId = actionId;

        this.fragment = dialog;
    }
}
