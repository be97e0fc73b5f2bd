// Stand-in for a Google Mobile Ads internal: hands a native loader's events to the app's AdListener.
package app.di;

import com.google.android.gms.ads.AdListener;

public final class AdListenerProxy {
    public final AdListener listener;

    public AdListenerProxy(AdListener listener) {
        this.listener = listener;
    }
}
