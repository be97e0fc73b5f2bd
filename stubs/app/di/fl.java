// Stand-in for a Google Mobile Ads internal (app.di.fl): app-open ad options, made from the orientation (1 = portrait).
package app.di;

public final class fl {
    public fl(int orientation) {
    }
}
