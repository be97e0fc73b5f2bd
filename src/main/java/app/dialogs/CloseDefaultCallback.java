package app.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * No-op close action used by SetSuccessDialog's no-arg constructor; it returns Unit.INSTANCE.
 */
public final class CloseDefaultCallback extends Lambda implements Function0 {

    public static final CloseDefaultCallback INSTANCE = new CloseDefaultCallback();

    public CloseDefaultCallback() {

        super(0);

        return;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
