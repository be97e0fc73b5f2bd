/*
 * Shared one-argument action that ignores the digit string and returns Unit; it is KeypadAdapter's
 * default onNumberClick.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDigitAction extends Lambda implements Function1 {

    public static final NoOpDigitAction instance = new NoOpDigitAction();

    public NoOpDigitAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
