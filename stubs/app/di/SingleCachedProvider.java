// Stands in for Dagger's SingleCheck as the Google Mobile Ads SDK ships it: caches the first instance without locking.
package app.di;

final class SingleCachedProvider<T> implements Provider<T> {
    private static final Object UNSET = new Object();
    private volatile Provider<T> source;
    private volatile Object instance = UNSET;

    private SingleCachedProvider(Provider<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            Provider<T> from = source;
            if (from == null) {
                result = instance;
            } else {
                instance = result = from.get();
                source = null;
            }
        }
        return (T) result;
    }

    static <T> Provider<T> wrap(Provider<T> provider) {
        return provider instanceof SingleCachedProvider || provider instanceof CachedProvider
                ? provider : new SingleCachedProvider<>(provider);
    }
}
