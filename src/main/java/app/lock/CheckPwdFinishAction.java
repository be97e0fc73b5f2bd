package app.lock;

import com.tb.privacyapplock.lock.CheckPwdActivity;

import core.VoidResult;
import functions.Action;
import lambdas.ArityLambda;

/**
 * Zero-argument action that opens the reset password dialog on the given activity and returns
 * VoidResult.
 */
public final class CheckPwdFinishAction extends ArityLambda implements Action {

    public final CheckPwdActivity activity;

    public CheckPwdFinishAction(CheckPwdActivity checkPwdActivity) {
        super(0);
        this.activity = checkPwdActivity;
    }

    @Override
    public Object invoke() {
        CheckPwdActivity activity = this.activity;
        int mode = CheckPwdActivity.MODE;
        activity.showResetPasswordDialog();
        return VoidResult.INSTANCE;
    }
}
