/*
 * Shared do-nothing action that returns Unit; KeypadAdapter uses its instance as the default
 * onDeleteClick.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDeleteAction extends Lambda implements Function0 {

    public static final NoOpDeleteAction instance = new NoOpDeleteAction();

    public NoOpDeleteAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
