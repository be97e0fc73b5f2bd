// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (not served here): a placeholder native
// ad with a headline, body, call to action, icon and media content. The native loader that AdUtils builds through the
// SDK internals (app.di.NativeAdLoaderBuilderCreator -> app.di.NativeAdLoaderBuilder -> AdLoader) answers with one of
// these on the main looper. performClick reports a click to the loader's AdListener (NativeAdView does it when an asset
// view is clicked); destroy() releases it and the OnPaidEventListener.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * This stub is concrete with fixed assets; the SDK's NativeAd is abstract and has more getters,
 * such as getAdvertiser, getStarRating and getImages.
 */
public class NativeAd {
    private final ResponseInfo responseInfo = new ResponseInfo(ResponseInfo.ADMOB_ADAPTER);
    private final Image icon = new Image() {
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(Color.LTGRAY);
        }
    };
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(Color.GRAY));
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    /** adListener gets the ad's clicks (may be null). */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The headline, body and call to action are fixed strings here, the same for every ad.
     */
    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Placeholder native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void performClick(Bundle clickData) {
        if (adListener != null) adListener.onAdClicked();
    }

    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Gets the native ads an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
