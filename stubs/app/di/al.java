// Stand-in for a Google Mobile Ads internal (app.di.al): the ad size of an ad manager; r() is the app-open size.
package app.di;

public final class al {
    private al() {
    }

    public static al r() {
        return new al();
    }
}
