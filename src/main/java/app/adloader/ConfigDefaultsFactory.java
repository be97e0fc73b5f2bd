/*
 * Provides a shared Function0<Unit> whose call does nothing but return Unit.
 */
package app.adloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Its invoke() has no effect other than returning Unit.INSTANCE.
 */
public final class ConfigDefaultsFactory extends Lambda<Unit> implements Function0<Unit> {
    public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

    public ConfigDefaultsFactory() {
        // The arity 0 passed to Kotlin's Lambda base matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
