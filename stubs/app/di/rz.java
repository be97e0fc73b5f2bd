// Stand-in for a Google Mobile Ads internal (app.di.rz): hands loaded native ads to the app's OnNativeAdLoadedListener.
package app.di;

import com.google.android.gms.ads.nativead.NativeAd;

public final class rz {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public rz(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
