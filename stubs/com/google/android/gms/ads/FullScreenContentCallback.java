// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (not served here): the events of
// a full-screen (app-open or interstitial) ad. The stand-in AdActivity reports them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
