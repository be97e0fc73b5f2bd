/*
 * A no-argument function object the keypad calls for its delete key. Every call reads
 * controller.passwordState afresh, so a state swapped on the controller is picked up.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delete key callback of the keypad: removes the last digit from the controller's PasswordState.
 */
public final class DeleteForwarder extends Lambda<Unit> implements Function0<Unit> {

    public final KeypadController controller;

    public DeleteForwarder(KeypadController keypadController) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.controller = keypadController;
    }

    @Override
    public Unit invoke() {
        this.controller.passwordState.deleteNumber();
        return Unit.INSTANCE;
    }
}
