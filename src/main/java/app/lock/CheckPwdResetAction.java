/*
 * Zero-argument callback that fetches the activity's PasswordState through
 * passwordState.getValue() and calls reset() on it each time it is invoked, returning Unit like
 * any () -> Unit function.
 */
package app.lock;

import com.tb.privacyapplock.lock.CheckPwdActivity;
import com.tb.privacyapplock.lock.PasswordState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckPwdResetAction extends Lambda implements Function0 {

    public final CheckPwdActivity activity;

    public CheckPwdResetAction(CheckPwdActivity checkPwdActivity) {
        super(0);
        this.activity = checkPwdActivity;
    }

    @Override
    public Object invoke() {
        ((PasswordState) this.activity.passwordState.getValue()).reset();
        return Unit.INSTANCE;
    }
}
