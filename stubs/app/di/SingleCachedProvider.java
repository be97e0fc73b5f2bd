// Stands in for Dagger's SingleCheck as the Google Mobile Ads SDK ships it: caches the first instance. The stand-in
// caches through CachedProvider (its lock costs nothing here).
package app.di;

final class SingleCachedProvider {
    static <T> Provider<T> wrap(Provider<T> provider) {
        return CachedProvider.wrap(provider);
    }
}
