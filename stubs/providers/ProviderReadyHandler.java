// Stands in for Firebase Crashlytics' callback that stores the native component once it is available.
package providers;

import crashlytics.DeferredNativeSessions;
import crashlytics.NativeSessionProvider;
import inject.Deferred;

public final class ProviderReadyHandler implements Deferred.DeferredHandler<NativeSessionProvider> {
    private final DeferredNativeSessions sessions;

    public ProviderReadyHandler(DeferredNativeSessions sessions) {
        this.sessions = sessions;
    }

    @Override
    public void handle(NativeSessionProvider provider) {
        sessions.sessionRef.set(provider);
    }
}
