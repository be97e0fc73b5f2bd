// Stand-in for a Google Mobile Ads internal (app.di.pz): the image of a native ad asset; `b` is its drawable.
package app.di;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class pz extends NativeAd.Image {
    public final Drawable b;

    public pz(Drawable drawable) {
        this.b = drawable;
    }
}
