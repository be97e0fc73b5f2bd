// Stand-in for a Google Mobile Ads internal (app.di.bo): an ad request built from an app.di.ao builder.
package app.di;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class bo {
    public final Set<String> testDeviceIds;

    public bo(ao builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
