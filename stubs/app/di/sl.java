// Stand-in for a Google Mobile Ads internal (app.di.sl): the holder of the SDK's client API (`sl.f.b`) through which ad
// managers and loaders are created. The stand-in creates them locally, so the API object carries nothing.
package app.di;

public final class sl {
    public static final sl f = new sl();

    public final Object b = new Object();
}
