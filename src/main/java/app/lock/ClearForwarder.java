/*
 * A no-argument function object the keypad calls for its clear key. Each call reads
 * controller.passwordState anew, so it acts on whatever state the controller holds at that moment.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clear key callback of the keypad: empties the entry of the controller's PasswordState.
 */
public final class ClearForwarder extends Lambda<Unit> implements Function0<Unit> {

    public final KeypadController controller;

    public ClearForwarder(KeypadController keypadController) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.controller = keypadController;
    }

    @Override
    public Unit invoke() {
        this.controller.passwordState.clearInput();
        return Unit.INSTANCE;
    }
}
