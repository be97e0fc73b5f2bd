// Stand-in for a Google Mobile Ads internal (app.di.fl): app-open ad options; `a` is the orientation (1 = portrait).
package app.di;

public final class fl {
    public final int a;

    public fl(int orientation) {
        this.a = orientation;
    }
}
