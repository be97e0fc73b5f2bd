// Stand-in for a Google Mobile Ads internal: an ad request built from an AdRequestDataBuilder (the stand-in loads read
// nothing from it).
package app.di;

public final class AdRequestData {
    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
