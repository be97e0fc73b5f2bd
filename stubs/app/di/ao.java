// Stand-in for a Google Mobile Ads internal (app.di.ao): the builder behind an ad request. `d` holds the test device
// ids the request carries.
package app.di;

import java.util.HashSet;

public final class ao {
    public final HashSet<String> d = new HashSet<>();
}
