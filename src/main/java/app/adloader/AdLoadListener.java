/*
 * Adapts the interstitial load callback to two Kotlin functions. A failure calls onFailed with no
 * arguments and drops the LoadAdError. A loaded InterstitialAd goes to onLoaded typed as Object,
 * so the receiver must cast it back.
 */
package app.adloader;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdLoadListener extends InterstitialAdLoadCallback {

    public final Function0<Unit> onFailed;

    public final Function1<Object, Unit> onLoaded;

    public AdLoadListener(Function0<Unit> onFailed, Function1<Object, Unit> onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onFailed.invoke();
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        onLoaded.invoke(result);
    }
}
