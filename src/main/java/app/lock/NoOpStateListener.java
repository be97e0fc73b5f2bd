package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared default stage listener. It ignores the stage and returns Unit.
 */
public final class NoOpStateListener extends Lambda implements Function1 {

    public static final NoOpStateListener instance = new NoOpStateListener();

    public NoOpStateListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
