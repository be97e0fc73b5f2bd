/*
 * A dialog built from the dialog_connect_v_tips layout that wires two views to PopupClickListener.
 * The title text takes the connect path, and the icon takes the close path. The caller supplies
 * the connect action, or it defaults to a shared no-op.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.privacy.applock.unlimited.R;

import kotlin.Unit;

import app.databinding.TextImageBinding;

import kotlin.jvm.functions.Function0;

import ui.BaseBindingDialog;

public final class ConnectVDialog extends BaseBindingDialog<TextImageBinding> {

    public static final int DEFAULT_STYLE = 0;

    public final Function0<Unit> onConnect;

    public ConnectVDialog() {

        super(R.layout.dialog_connect_v_tips);

        // The no-arg constructor uses the shared no-op, so onConnect is never null on this path.
        this.onConnect = ConnectVDefaultCallback.INSTANCE;
    }

    public ConnectVDialog(Function0<Unit> onConnect) {

        super(R.layout.dialog_connect_v_tips);

        this.onConnect = onConnect;

        return;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        this.getBinding().titleText.setOnClickListener(new PopupClickListener(this,0));

        this.getBinding().iconView.setOnClickListener(new PopupClickListener(this,1));
    }

}
