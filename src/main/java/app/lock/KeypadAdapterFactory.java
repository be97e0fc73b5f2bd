/*
 * Stateless initializer whose invoke builds a new KeypadAdapter on each call; KeypadController
 * passes it to lazy to create its adapter.
 */
package app.lock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeypadAdapterFactory extends Lambda implements Function0 {

    public static final KeypadAdapterFactory instance = new KeypadAdapterFactory();

    public KeypadAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new KeypadAdapter();
    }
}
