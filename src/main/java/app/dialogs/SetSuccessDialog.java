package app.dialogs;

import android.os.Bundle;
import android.view.View;

import app.di.Intrinsics;

import com.privacy.applock.unlimited.R;

import common.Unit;

import databinding.SetSuccessBinding;

import functions.Action;

import ui.BaseBindingDialog;

/**
 * Dialog with a single close button, which dismisses the dialog and then runs onClose.
 */
public final class SetSuccessDialog extends BaseBindingDialog<SetSuccessBinding> {

    public static final int DEFAULT_STYLE = 0;

    public final Action<Unit> onClose;

    public SetSuccessDialog() {

        super(R.layout.dialog_set_success);

        CloseDefaultCallback closeDefaultCallback = CloseDefaultCallback.INSTANCE;

        Intrinsics.f(closeDefaultCallback, "close");

        this.onClose = closeDefaultCallback;

        return;
    }

    public SetSuccessDialog(Action<Unit> onClose) {

        super(R.layout.dialog_set_success);

        this.onClose = onClose;

        return;
    }

    /**
     * The close button is routed through DialogClickRouter kind 0.
     */
    @Override
    public void V(View view, Bundle bundle) {

        Intrinsics.f(view, "view");

        super.V(view, bundle);

        ((SetSuccessBinding) this.getBinding()).closeButton.setOnClickListener(new DialogClickRouter(this));

        return;
    }
}
