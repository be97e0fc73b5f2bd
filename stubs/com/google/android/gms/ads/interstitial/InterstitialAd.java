// Stand-in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd (not served here): a
// placeholder interstitial. load() answers on the main looper with one of these, or "no fill" when MobileAds.noFill is
// set. Showing and the paid-event listener are the stand-ins' shared FullScreenAd
// part.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, final String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        if (context == null) throw new NullPointerException("Context cannot be null.");
        if (adUnitId == null) throw new NullPointerException("AdUnitId cannot be null.");
        // Unlike the SDK, this stub does not reject a null adRequest or loadCallback; a null
        // callback fails later on the main looper.
        MobileAds.answerOnMainLooper(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.noFill) {
                    loadCallback.onAdFailedToLoad(MobileAds.noFillError());
                } else {
                    loadCallback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }
}
