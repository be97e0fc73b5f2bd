// Stand-in for a Google Mobile Ads internal (app.di.im): the native ad loader builder. K3 sets the native-ad listener
// (app.di.rz), H3 the AdListener (app.di.rk), b1 the options (app.di.gr, unread); b() builds the loader (app.di.io).
// A load answers on the main looper: a placeholder NativeAd to the native-ad listener (its clicks go to the
// AdListener), or "no fill" to the AdListener when MobileAds.noFill is set.
package app.di;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public final class im {
    private rz nativeAdListener;
    private rk adListener;

    public void K3(rz listener) {
        this.nativeAdListener = listener;
    }

    public void H3(rk listener) {
        this.adListener = listener;
    }

    public void b1(gr options) {
    }

    public io b() {
        return new io(new NativeLoader(nativeAdListener, adListener));
    }

    /** The loader body that answers with placeholder native ads. */
    private static final class NativeLoader extends jo {
        private final rz nativeAdListener;
        private final rk adListener;

        NativeLoader(rz nativeAdListener, rk adListener) {
            this.nativeAdListener = nativeAdListener;
            this.adListener = adListener;
        }

        @Override
        public void b3(bo request) {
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
