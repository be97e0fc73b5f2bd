package app.lock;

import functions.Action;
import lambdas.ArityLambda;

/**
 * Initializer for the lazy adapter. Each call builds a new KeypadAdapter.
 */
public final class KeypadAdapterFactory extends ArityLambda implements Action {

    public static final KeypadAdapterFactory instance = new KeypadAdapterFactory();

    public KeypadAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new KeypadAdapter();
    }
}
