package app.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * No-op connect action shared through INSTANCE; invoke only returns Unit.INSTANCE.
 */
public final class ConnectVDefaultCallback extends Lambda implements Function0 {

    public static final ConnectVDefaultCallback INSTANCE = new ConnectVDefaultCallback();

    public ConnectVDefaultCallback() {

        super(0);

        return;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
