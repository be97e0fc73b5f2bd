/*
 * Shared do-nothing action that returns Unit; KeypadAdapter uses its instance as the default
 * onClearClick.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpClearAction extends Lambda implements Function0 {

    public static final NoOpClearAction instance = new NoOpClearAction();

    public NoOpClearAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
