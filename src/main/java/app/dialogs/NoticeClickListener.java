package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
                NoticeDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                dialog.onNegative.invoke();
            }
            default -> {
                NoticeDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                dialog.onPositive.invoke();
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
