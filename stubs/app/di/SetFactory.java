// Stands in for Dagger's SetFactory as the Google Mobile Ads SDK ships it: joins single and collection contributions.
package app.di;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SetFactory<T> implements Provider<Set<T>> {
    static final int MARKER = 0;
    private final List<Provider<T>> individual;
    private final List<Provider<Collection<T>>> collections;

    SetFactory(List<Provider<T>> individual, List<Provider<Collection<T>>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        // A null contribution is added here as it is, while Dagger's SetFactory rejects a null
        // element with a NullPointerException.
        for (Provider<T> provider : individual) set.add(provider.get());
        for (Provider<Collection<T>> provider : collections) set.addAll(provider.get());
        return Collections.unmodifiableSet(set);
    }
}
