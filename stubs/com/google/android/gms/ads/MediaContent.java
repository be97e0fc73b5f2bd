// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (not served here): the main image of a
// native ad, which MediaView shows.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * In the SDK MediaContent is an interface with video members; here it is a class holding one
 * image.
 */
public class MediaContent {
    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
