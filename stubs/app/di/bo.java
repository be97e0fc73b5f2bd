// Stand-in for a Google Mobile Ads internal (app.di.bo): an ad request built from an app.di.ao builder (the stand-in
// loads read nothing from it).
package app.di;

public final class bo {
    public bo(ao builder) {
    }
}
