// Stands in for Dagger's DoubleCheck as the Google Mobile Ads SDK ships it: builds once, then gives that one instance.
package app.di;

final class CachedProvider<T> implements Provider<T> {
    static final Object UNSET = new Object();
    private Provider<T> source;
    private Object instance = UNSET;

    CachedProvider(Provider<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (instance == UNSET) {
            instance = source.get();
            source = null;
        }
        return (T) instance;
    }

    /** Wraps a provider that isn't cached yet. */
    static <T> Provider<T> wrap(Provider<T> provider) {
        return provider instanceof CachedProvider ? provider : new CachedProvider<>(provider);
    }
}
