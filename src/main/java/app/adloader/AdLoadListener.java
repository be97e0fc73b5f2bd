package app.adloader;

/**
 * Turns load results into two callbacks. The error details are dropped.
 */
public final class AdLoadListener extends x4.b_2 {

    public final ka.a_2<y9.k_2> onFailed;

    public final ka.l_2<Object, y9.k_2> onLoaded;

    public AdLoadListener(ka.a_2<y9.k_2> onFailed, ka.l_2<Object, y9.k_2> onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public void a(n4.k_2 error) {
        onFailed.b();
    }

    @Override
    public void b(Object result) {
        // A result that is not x4.a_2 throws ClassCastException.
        onLoaded.k((x4.a_2) result);
    }
}
