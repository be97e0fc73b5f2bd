// Stand-in for a Google Mobile Ads internal: the ad size of an ad manager; appOpen() is the app-open size.
package app.di;

public final class AdSizeParcel {
    private AdSizeParcel() {
    }

    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
