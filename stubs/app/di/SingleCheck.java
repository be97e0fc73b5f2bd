// Stands in for Dagger's SingleCheck as the Google Mobile Ads SDK ships it: caches the first instance. The stand-in
// caches through DoubleCheck (its lock costs nothing here).
package app.di;

final class SingleCheck {
    static <T> Provider<T> provider(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
