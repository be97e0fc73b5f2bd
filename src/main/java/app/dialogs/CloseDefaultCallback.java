package app.dialogs;

import common.Unit;

import functions.Action;

import lambdas.BaseLambda;

/**
 * No-op close action used by SetSuccessDialog's no-arg constructor; it returns Unit.a.
 */
public final class CloseDefaultCallback extends BaseLambda implements Action {

    public static final CloseDefaultCallback INSTANCE = new CloseDefaultCallback();

    public CloseDefaultCallback() {

        super(0);

        return;
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }
}
