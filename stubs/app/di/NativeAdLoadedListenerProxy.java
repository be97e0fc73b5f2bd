// Stand-in for a Google Mobile Ads internal: hands loaded native ads to the app's OnNativeAdLoadedListener.
package app.di;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListenerProxy {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerProxy(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
