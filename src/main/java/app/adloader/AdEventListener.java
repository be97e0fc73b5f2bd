package app.adloader;

import com.tb.privacyapplock.adpa.AdPlacement;

/**
 * Reports clicks and shows for adUnit to AdUtils.
 */
public final class AdEventListener extends n4.j_2 {

    public final AdPlacement adUnit;

    public final ka.a_2<y9.k_2> onComplete;

    public AdEventListener(AdPlacement adUnit, ka.a_2<y9.k_2> onComplete) {
        this.adUnit = adUnit;
        this.onComplete = onComplete;
    }

    @Override
    public void a() {
        AdUtils.onAdClick(AdUtils.INSTANCE, adUnit);
    }

    /**
     * The event is ignored. Both c() and b() run onComplete, so it must cope with being reached
     * from either.
     */
    @Override
    public void c(n4.a_2 event) {
        onComplete.b();
    }

    @Override
    public void d() {
        AdUtils.INSTANCE.onAdShow(adUnit);
    }

    @Override
    public void b() {
        onComplete.b();
    }
}
