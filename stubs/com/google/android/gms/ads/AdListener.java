// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (not served here): the events of an AdLoader's
// ads that the app listens to. The stand-in native loader reports a failed load and clicks on its native ads here.
package com.google.android.gms.ads;

/**
 * The SDK's listener also has onAdLoaded, onAdOpened, onAdClosed and onAdImpression; this stub has
 * only these two.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
