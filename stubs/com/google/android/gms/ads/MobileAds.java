// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (the SDK is not served here). The stand-in's
// loads (InterstitialAd.load, the app-open ad manager app.di.AppOpenAdManager, the native loader built by
// app.di.NativeAdLoaderBuilder) answer on the main looper with a placeholder ad of the asked type. A test sets MobileAds.noFill = true to make every load answer
// "no fill" (onAdFailedToLoad with code AdRequest.ERROR_CODE_NO_FILL) instead; false (the default) gives ads again.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the SDK's MobileAds, this stub has no initialize or getVersion; noFill,
 * answerOnMainLooper and noFillError exist only here.
 */
public class MobileAds {
    /** The error domain of the SDK's own errors. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /** When true, loads answer "no fill". Set by tests. */
    public static volatile boolean noFill = false;

    /** Runs a load's answer on the main looper, as the SDK delivers its load callbacks. */
    public static void answerOnMainLooper(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The error a load reports when there is no ad for it. */
    public static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN, null, null);
    }
}
