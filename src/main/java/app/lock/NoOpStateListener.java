package app.lock;

import core.VoidResult;
import functions.Action1;
import lambdas.ArityLambda;

/**
 * Shared default stage listener. It ignores the stage and returns VoidResult.
 */
public final class NoOpStateListener extends ArityLambda implements Action1 {

    public static final NoOpStateListener instance = new NoOpStateListener();

    public NoOpStateListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return VoidResult.INSTANCE;
    }
}
