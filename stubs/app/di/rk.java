// Stand-in for a Google Mobile Ads internal (app.di.rk): hands a native loader's events to the app's AdListener.
package app.di;

import com.google.android.gms.ads.AdListener;

public final class rk {
    public final AdListener listener;

    public rk(AdListener listener) {
        this.listener = listener;
    }
}
