package app.lock;

import core.VoidResult;
import functions.Action;
import lambdas.ArityLambda;

/**
 * Shared default for onDeleteClick, so a delete tap with no owner callback does nothing.
 */
public final class NoOpDeleteAction extends ArityLambda implements Action {

    public static final NoOpDeleteAction instance = new NoOpDeleteAction();

    public NoOpDeleteAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VoidResult.INSTANCE;
    }
}
