package app.dialogs;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.privacy.applock.unlimited.R;

import kotlin.Unit;

import app.databinding.NoticeBinding;

import kotlin.jvm.functions.Function0;

import ui.BaseBindingDialog;

/**
 * Notice dialog whose texts, button visibility and callbacks are fixed at construction and bound
 * in onViewCreated.
 */
public final class NoticeDialog extends BaseBindingDialog<NoticeBinding> {

    public final String content;

    public final String title;

    public final String negativeText;

    public final String positiveText;

    public final int visibility;

    public final Function0<Unit> onPositive;

    public final Function0<Unit> onNegative;

    /**
     * n is a defaults mask: bit 2 gives "Notice!", 4 "Cancel", 8 "Confirm", 16 visibility 0, and
     * 32/64 the no-op positive/negative. A clear bit keeps the passed value. For example, n = 6
     * gives "Notice!" and "Cancel" and keeps positiveText as passed.
     */
    public NoticeDialog(String str, String titleStr, String negativeStr, String positiveText, int visibility, Function0<Unit> onPositive, Function0<Unit> onNegative, int n) {

        super(R.layout.dialog_notice);

        // Bits of n select defaults; a clear bit keeps the value as passed
        String noticeTitle = "Notice!";

        if ((n & 2) != 0) {
            titleStr = noticeTitle;
        }

        String cancelStr = "Cancel";

        if ((n & 4) != 0) {
            negativeStr = cancelStr;
        }

        String confirmStr = "Confirm";

        if ((n & 8) != 0) {
            positiveText = confirmStr;
        }

        if ((n & 16) != 0) {
            // Visibility 0 is View.VISIBLE.
            visibility = 0;
        }

        if ((n & 32) != 0) {
            onPositive = NoticeDefaultPositive.INSTANCE;
        }

        if ((n & 64) != 0) {
            onNegative = NoticeDefaultNegative.INSTANCE;
        }

        Intrinsics.checkNotNullParameter(titleStr, "title");
        Intrinsics.checkNotNullParameter(negativeStr, "negativeStr");
        Intrinsics.checkNotNullParameter(onNegative, "negativeClick");

        this.content = str;
        this.title = titleStr;
        this.negativeText = negativeStr;
        this.positiveText = positiveText;
        this.visibility = visibility;
        this.onPositive = onPositive;
        this.onNegative = onNegative;

        return;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        NoticeBinding binding = this.getBinding();

        binding.titleText.setText(this.title);
        binding.negativeButton.setText(this.negativeText);
        binding.negativeButton.setOnClickListener(new NoticeClickListener(this,0));
        // Only the negative button's visibility can be configured.
        binding.negativeButton.setVisibility(this.visibility);
        binding.positiveButton.setText(this.positiveText);
        binding.contentText.setText(this.content);
        binding.positiveButton.setOnClickListener(new NoticeClickListener(this,1));

        return;
    }
}
