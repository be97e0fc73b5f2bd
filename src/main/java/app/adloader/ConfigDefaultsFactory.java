package app.adloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Its b() has no effect other than returning y9.k_2.a.
 */
public final class ConfigDefaultsFactory extends Lambda<Unit> implements Function0<Unit> {
    public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

    public ConfigDefaultsFactory() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
