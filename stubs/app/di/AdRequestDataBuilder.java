// Stand-in for a Google Mobile Ads internal: the builder behind an ad request; testDeviceIds holds the test device
// ids the request carries.
package app.di;

import java.util.HashSet;

public final class AdRequestDataBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
