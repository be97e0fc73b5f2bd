// Stands in for Dagger's InstanceFactory as the Google Mobile Ads SDK ships it: gives the instance it was made with.
package app.di; final class InstanceFactory { static <T> Provider<T> create(T instance) { return () -> instance; } }
