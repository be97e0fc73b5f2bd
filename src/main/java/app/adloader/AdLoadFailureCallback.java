package app.adloader;

import app.di.s10;

/**
 * Routes both the failure and the A() outcome to plain callbacks.
 */
public final class AdLoadFailureCallback extends n4.b_2 {

    public final ka.a_2<y9.k_2> onFailed;

    public final ka.a_2<y9.k_2> onSuccess;

    public AdLoadFailureCallback(ka.a_2<y9.k_2> onFailed, ka.a_2<y9.k_2> onSuccess) {
        this.onFailed = onFailed;
        this.onSuccess = onSuccess;
    }

    @Override
    public void c(n4.k_2 loadAdError) {
        // loadAdError goes only to s10.f; onFailed gets no arguments.
        s10.f(loadAdError, "loadAdError");
        onFailed.b();
    }

    @Override
    public void A() {
        onSuccess.b();
    }
}
