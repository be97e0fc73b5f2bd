package app.dialogs;

import android.view.View;

/**
 * action 0 runs onNegative, and any other value runs onPositive. dismiss() is always called
 * before the callback.
 */
public final class NoticeClickListener implements View.OnClickListener {

    public final int action;

    public final NoticeDialog dialog;

    @Override
    public void onClick(View v) {

        switch (this.action) {

            case 0 -> {
                this.dialog.dismiss();
                this.dialog.onNegative.invoke();
            }
            default -> {
                this.dialog.dismiss();
                this.dialog.onPositive.invoke();
            }
        }

        return;
    }

    public NoticeClickListener(NoticeDialog dialog, int action) {

        this.action = action;

        this.dialog = dialog;

        return;
    }

}
