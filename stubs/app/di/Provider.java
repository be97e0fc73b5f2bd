// Stands in for javax.inject.Provider as the Google Mobile Ads SDK's component graph uses it.
package app.di; public interface Provider<T> { T get(); }
