package app.dialogs;

import common.Unit;

import functions.Action;

import lambdas.BaseLambda;

/**
 * No-op connect action shared through INSTANCE; invoke only returns Unit.a.
 */
public final class ConnectVDefaultCallback extends BaseLambda implements Action {

    public static final ConnectVDefaultCallback INSTANCE = new ConnectVDefaultCallback();

    public ConnectVDefaultCallback() {

        super(0);

        return;
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }
}
