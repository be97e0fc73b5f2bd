// Stand-in for a Google Mobile Ads internal : the body of an ad loader. This base one is the placeholder the
// SDK falls back to when building a loader fails: it loads nothing. NativeAdLoaderBuilder's native loader extends it.
package app.di;

import w4.AdClientLog;

public class AdLoaderBody {
    public void loadAd(AdRequestData request) {
        AdClientLog.error("This ad loader was not built; no ad is loaded.", null);
    }
}
