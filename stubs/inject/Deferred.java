// Stands in for Firebase's com.google.firebase.inject.Deferred: a value that may become available later.
package inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(T value);
    }
}
