// Stand-in for a Google Mobile Ads internal: the native ad loader builder. The options it is given are unread; build()
// gives the loader.
// A load answers on the main looper: a placeholder NativeAd to the native-ad listener (its clicks go to the
// AdListener), or "no fill" to the AdListener when MobileAds.noFill is set.
package app.di;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaderBuilder {
    private NativeAdLoadedListenerProxy nativeAdListener;
    private AdListenerProxy adListener;

    public void setNativeAdListener(NativeAdLoadedListenerProxy listener) {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerProxy listener) {
        this.adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) {
    }

    public AdLoaderClient build() {
        return new AdLoaderClient(new NativeLoader(nativeAdListener, adListener));
    }

    /** The loader body that answers with placeholder native ads. */
    private static final class NativeLoader extends AdLoaderBody {
        private final NativeAdLoadedListenerProxy nativeAdListener;
        private final AdListenerProxy adListener;

        NativeLoader(NativeAdLoadedListenerProxy nativeAdListener, AdListenerProxy adListener) {
            this.nativeAdListener = nativeAdListener;
            this.adListener = adListener;
        }

        @Override
        public void loadAd(AdRequestData request) {
            MobileAds.answerOnMainLooper(new Runnable() {
                @Override
                public void run() {
                    if (MobileAds.noFill) {
                        if (adListener != null) adListener.listener.onAdFailedToLoad(MobileAds.noFillError());
                    } else if (nativeAdListener != null) {
                        nativeAdListener.listener.onNativeAdLoaded(
                                new NativeAd(adListener == null ? null : adListener.listener));
                    }
                }
            });
        }
    }
}
