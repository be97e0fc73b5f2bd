package app.lock;

import com.tb.privacyapplock.lock.CheckPwdActivity;
import com.tb.privacyapplock.lock.PasswordState;

import core.VoidResult;
import functions.Action;
import lambdas.ArityLambda;

/**
 * Zero-argument action that resets the activity's current password state. The held value is cast,
 * so it must be a PasswordState.
 */
public final class CheckPwdResetAction extends ArityLambda implements Action {

    public final CheckPwdActivity activity;

    public CheckPwdResetAction(CheckPwdActivity checkPwdActivity) {
        super(0);
        this.activity = checkPwdActivity;
    }

    @Override
    public Object invoke() {
        ((PasswordState) this.activity.passwordState.getValue()).reset();
        return VoidResult.INSTANCE;
    }
}
