package app.adloader;

/**
 * Its b() has no effect other than returning y9.k_2.a.
 */
public final class ConfigDefaultsFactory extends la.k_2 implements ka.a_2 {
    public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

    public ConfigDefaultsFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return y9.k_2.a;
    }
}
