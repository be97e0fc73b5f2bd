package app.adloader;

import com.tb.privacyapplock.adpa.AdPlacement;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports clicks and shows for placement to AdUtils.
 */
public final class AdEventListener extends FullScreenContentCallback {

    public final AdPlacement placement;

    public final Function0<Unit> onComplete;

    public AdEventListener(AdPlacement placement, Function0<Unit> onComplete) {
        this.placement = placement;
        this.onComplete = onComplete;
    }

    @Override
    public void onAdClicked() {
        AdUtils.INSTANCE.onAdClick(placement);
    }

    /**
     * The event is ignored. Both this and onAdDismissedFullScreenContent run onComplete, so it must cope with being reached
     * from either.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError event) {
        onComplete.invoke();
    }

    @Override
    public void onAdImpression() {
        AdUtils.INSTANCE.onAdShow(placement);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onComplete.invoke();
    }
}
