package app.lock;

import core.VoidResult;
import functions.Action1;
import lambdas.ArityLambda;

/**
 * Shared default for onNumberClick. It takes the digit and ignores it.
 */
public final class NoOpDigitAction extends ArityLambda implements Action1 {

    public static final NoOpDigitAction instance = new NoOpDigitAction();

    public NoOpDigitAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return VoidResult.INSTANCE;
    }
}
