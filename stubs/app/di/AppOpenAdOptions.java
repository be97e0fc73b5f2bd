// Stand-in for a Google Mobile Ads internal: app-open ad options, made from the orientation (1 = portrait).
package app.di;

public final class AppOpenAdOptions {
    public AppOpenAdOptions(int orientation) {
    }
}
