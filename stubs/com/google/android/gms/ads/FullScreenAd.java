// Not an SDK class: the part the stand-ins AppOpenAd and InterstitialAd share (Google Mobile Ads is not served here).
// show() opens the stand-in AdActivity once (a second show reports onAdFailedToShowFullScreenContent). No paid event is
// ever raised here: the OnPaidEventListener is only held.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * The SDK's ads also have getAdUnitId and getters for the callback and paid-event listener; this
 * shared part has none of them.
 */
public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo(ResponseInfo.ADMOB_ADAPTER);
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
            }
            return;
        }
        shown = true;
        AdActivity.open(activity, fullScreenContentCallback);
    }
}
