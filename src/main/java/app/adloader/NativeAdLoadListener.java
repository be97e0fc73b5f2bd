/*
 * Adapts the app-open ad load callback, not a native one, to two Kotlin functions. A failure calls
 * onFailed without the LoadAdError. The loaded AppOpenAd reaches onLoaded as an Object, which the
 * receiver has to cast.
 */
package app.adloader;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final Function0<Unit> onFailed;

    public final Function1<Object, Unit> onLoaded;

    public NativeAdLoadListener(Function0<Unit> onFailed, Function1<Object, Unit> onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onFailed.invoke();
    }

    @Override
    public void onAdLoaded(AppOpenAd result) {
        onLoaded.invoke(result);
    }
}
