/*
 * One click listener class serves five targets. Each constructor stores its target and fixes kind
 * from 0 to 4, and onClick casts the target back to that type and runs the matching action. Kind 0
 * dismisses a SetSuccessDialog and runs its onClose. Kind 1 asks CheckPwdActivity to show the
 * reset-password dialog. Kind 2 runs a keypad item's click. Kinds 3 and 4 forward a back press.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.tb.privacyapplock.lock.CheckPwdActivity;
import com.tb.privacyapplock.page.PrivacyPage;
import com.tb.privacyapplock.v.ActivityResult;

import app.lock.KeypadItem;

public final class DialogClickRouter implements View.OnClickListener {

    // Selects which kind of target the click is routed to
    public final int kind;

    public final Object target;

    @Override
    public void onClick(View v) {

        switch (this.kind) {

            case 0 -> {

                SetSuccessDialog dialog = (SetSuccessDialog) this.target;

                // Dismissal is skipped when no dialog is attached, but onClose still runs.
                Dialog window = dialog.getDialog();

                if (window != null) {
                    window.dismiss();
                }

                dialog.onClose.invoke();

            }
            case 1 -> {

                ((CheckPwdActivity) this.target).showResetPasswordDialog();

            }
            case 2 -> {

                ((KeypadItem) this.target).click.invoke();

            }
            case 3 -> {

                ((PrivacyPage) this.target).getOnBackPressedDispatcher().onBackPressed();

            }
            // The default branch handles kind 4. Since only the constructors set kind, no other
            // value reaches it.
            default -> {

                ((ActivityResult) this.target).getOnBackPressedDispatcher().onBackPressed();

            }
        }

        return;
    }

    public DialogClickRouter(SetSuccessDialog setSuccessDialog) {

        super();

        this.kind = 0;

        this.target = setSuccessDialog;

        return;
    }

    public DialogClickRouter(CheckPwdActivity checkPwdActivity) {

        super();

        this.kind = 1;

        this.target = checkPwdActivity;

        return;
    }

    public DialogClickRouter(KeypadItem keypadItem) {

        super();

        this.kind = 2;

        this.target = keypadItem;

        return;
    }

    public DialogClickRouter(PrivacyPage privacyPage) {

        super();

        this.kind = 3;

        this.target = privacyPage;

        return;
    }

    public DialogClickRouter(ActivityResult activityResult) {

        super();

        this.kind = 4;

        this.target = activityResult;

        return;
    }

}
