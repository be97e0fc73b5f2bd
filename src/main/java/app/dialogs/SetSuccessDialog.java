/*
 * A dialog built from the dialog_set_success layout. Its close button dismisses the dialog and
 * then runs the onClose callback through DialogClickRouter kind 0. The no-arg constructor uses a
 * shared no-op callback, so a dialog built that way just closes.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.privacy.applock.unlimited.R;

import kotlin.Unit;

import app.databinding.SetSuccessBinding;

import kotlin.jvm.functions.Function0;

import ui.BaseBindingDialog;

public final class SetSuccessDialog extends BaseBindingDialog<SetSuccessBinding> {

    public static final int DEFAULT_STYLE = 0;

    public final Function0<Unit> onClose;

    public SetSuccessDialog() {

        super(R.layout.dialog_set_success);

        this.onClose = CloseDefaultCallback.INSTANCE;
    }

    public SetSuccessDialog(Function0<Unit> onClose) {

        super(R.layout.dialog_set_success);

        this.onClose = onClose;

        return;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        // The SetSuccessDialog constructor of DialogClickRouter fixes kind to 0.
        this.getBinding().closeButton.setOnClickListener(new DialogClickRouter(this));
    }
}
