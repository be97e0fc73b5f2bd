package app.lock;

import core.VoidResult;
import functions.Action;
import lambdas.ArityLambda;

/**
 * Shared default for onClearClick, so a clear tap with no owner callback does nothing.
 */
public final class NoOpClearAction extends ArityLambda implements Action {

    public static final NoOpClearAction instance = new NoOpClearAction();

    public NoOpClearAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VoidResult.INSTANCE;
    }
}
