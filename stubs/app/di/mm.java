// Stand-in for a Google Mobile Ads internal (app.di.mm): an app-open ad manager. e1 takes its options (unread), w4
// its load callback (app.di.jg), and Q0(request) loads: the answer comes on the main looper, a placeholder AppOpenAd,
// or "no fill" when MobileAds.noFill is set.
package app.di;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class mm {
    private jg loadCallback;

    public void e1(fl options) {
    }

    public void w4(jg loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void Q0(bo request) {
        final jg callback = loadCallback;
        if (callback == null) return;
        MobileAds.answerOnMainLooper(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.noFill) {
                    callback.failed(MobileAds.noFillError());
                } else {
                    callback.loaded(new AppOpenAd());
                }
            }
        });
    }
}
