// Stands in for Dagger's InstanceFactory as the Google Mobile Ads SDK ships it: gives the instance it was made with.
package app.di; final class InstanceProvider { static <T> Provider<T> of(T instance) { return () -> instance; } }
