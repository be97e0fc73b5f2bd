/*
 * A one-argument function object the keypad calls for a digit key. It passes the digit string on
 * unchanged and reads controller.passwordState on every call.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Digit key callback of the keypad: hands the tapped digit to the controller's PasswordState.
 */
public final class DigitForwarder extends Lambda<Unit> implements Function1<String, Unit> {

    public final KeypadController controller;

    public DigitForwarder(KeypadController keypadController) {
        // Arity 1, matching Function1: the keypad passes the digit as a String.
        super(1);
        this.controller = keypadController;
    }

    @Override
    public Unit invoke(String digit) {
        this.controller.passwordState.inputNumber(digit);
        return Unit.INSTANCE;
    }
}
