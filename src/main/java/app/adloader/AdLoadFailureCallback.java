package app.adloader;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Routes both the load failure and clicks to plain callbacks.
 */
public final class AdLoadFailureCallback extends AdListener {

    public final Function0<Unit> onFailed;

    public final Function0<Unit> onClicked;

    public AdLoadFailureCallback(Function0<Unit> onFailed, Function0<Unit> onClicked) {
        this.onFailed = onFailed;
        this.onClicked = onClicked;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // loadAdError goes only to the null check; onFailed gets no arguments.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        onFailed.invoke();
    }

    @Override
    public void onAdClicked() {
        onClicked.invoke();
    }
}
