package app.lock;

import com.tb.privacyapplock.lock.CheckPwdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that opens the reset password dialog on the given activity and returns
 * Unit.
 */
public final class CheckPwdFinishAction extends Lambda implements Function0 {

    public final CheckPwdActivity activity;

    public CheckPwdFinishAction(CheckPwdActivity checkPwdActivity) {
        super(0);
        this.activity = checkPwdActivity;
    }

    @Override
    public Object invoke() {
        this.activity.showResetPasswordDialog();
        return Unit.INSTANCE;
    }
}
