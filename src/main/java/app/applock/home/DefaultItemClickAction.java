package app.applock.home;

/**
 * One-argument callback that ignores the tapped app; the adapter's default item action.
 */
public final class DefaultItemClickAction extends la.k_2 implements ka.l_2 {
    public static final DefaultItemClickAction instance =
            new DefaultItemClickAction();

    public DefaultItemClickAction() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        return y9.k_2.a;
    }
}
