// Stands in for Firebase's com.google.firebase.components.OptionalProvider: a Deferred that set() fills.
package components;

import java.util.ArrayList;
import java.util.List;

import inject.Deferred;

public class OptionalProvider<T> implements Deferred<T> {
    private final List<DeferredHandler<T>> waiting = new ArrayList<>();
    private boolean available;
    private T value;

    /** Runs the handler now if the value is there, else once it arrives. */
    @Override
    public void whenAvailable(DeferredHandler<T> handler) {
        boolean now;
        synchronized (this) {
            now = available;
            if (!now) waiting.add(handler);
        }
        if (now) handler.handle(value);
    }

    /** The value arrives: every waiting handler gets it. */
    public void set(T value) {
        // A second call replaces the value; Firebase's OptionalProvider throws when set twice.
        List<DeferredHandler<T>> handlers;
        synchronized (this) {
            this.value = value;
            available = true;
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (DeferredHandler<T> handler : handlers) handler.handle(value);
    }
}
