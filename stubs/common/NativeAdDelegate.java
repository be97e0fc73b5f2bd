// Stand-in for the Google Mobile Ads internal delegate behind a NativeAdView (NativeAdView.delegate): it holds the native ad
// bound to the view, and destroy() destroys that ad.
package common;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdDelegate {
    private NativeAd nativeAd;

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void destroy() throws RemoteException {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
