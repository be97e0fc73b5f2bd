// Stand-in for a Google Mobile Ads internal : an ad loader; loadAd(request) loads through its body.
package app.di;

public final class AdLoaderClient {
    private final AdLoaderBody body;

    public AdLoaderClient(AdLoaderBody body) {
        this.body = body;
    }

    public void loadAd(AdRequestData request) {
        body.loadAd(request);
    }
}
