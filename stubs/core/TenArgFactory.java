// Stands in for a Google Mobile Ads SDK generated factory of ten dependencies (R8-merged: the int picks the product).
package core;

import app.di.Factory;
import app.di.Provider;

public final class TenArgFactory extends Factory {
    public TenArgFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g,
            Provider h, Provider i, Provider j, int index) {
        super(index, a, b, c, d, e, f, g, h, i, j);
    }

    @Override
    protected Object make(Object[] v) {
        return switch (index) {
            case 0 -> new CoreService();
            case 1 -> new com.google.android.gms.internal.ads.AdRequestManager();
            case 3 -> new app.di.AdLoaderCore();
            default -> throw unknown();
        };
    }
}
