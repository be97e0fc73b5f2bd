// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdView (not served here): the root view of
// a native ad layout. It keeps the asset views it is given; setNativeAd binds the ad to its delegate (the field
// the app's NativeAdViewObserver destroys) and makes a click on any asset view a click on the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import common.NativeAdDelegate;

/**
 * Unlike the SDK's view, this stub has a public delegate field and only five asset kinds;
 * advertiser, price, store and star-rating views are absent.
 */
public class NativeAdView extends FrameLayout {
    /** The delegate that holds the bound ad (named as the app reads it). */
    public final NativeAdDelegate delegate = new NativeAdDelegate();
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(final NativeAd nativeAd) {
        delegate.setNativeAd(nativeAd);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAd.performClick(null);
            }
        };
        // Only asset views set before this call are wired, and each one's own click listener is
        // replaced.
        for (View asset : new View[]{headlineView, bodyView, callToActionView, iconView, mediaView}) {
            if (asset != null) asset.setOnClickListener(click);
        }
    }
}
