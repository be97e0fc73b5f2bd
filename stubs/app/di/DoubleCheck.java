// Stands in for Dagger's DoubleCheck as the Google Mobile Ads SDK ships it: builds once, then gives that one instance.
package app.di;

final class DoubleCheck<T> implements Provider<T> {
    static final Object UNINITIALIZED = new Object();
    private Provider<T> source;
    private Object instance = UNINITIALIZED;

    DoubleCheck(Provider<T> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (instance == UNINITIALIZED) {
            instance = source.get();
            source = null;
        }
        return (T) instance;
    }

    /** Wraps a provider that isn't cached yet. */
    static <T> Provider<T> provider(Provider<T> provider) {
        // A null provider gets wrapped here, while Dagger's DoubleCheck.provider rejects null with
        // a NullPointerException.
        return provider instanceof DoubleCheck ? provider : new DoubleCheck<>(provider);
    }
}
