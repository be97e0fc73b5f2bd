// Stands in for Firebase Crashlytics' callback that stores the native component once it is available.
package providers;

import crashlytics.DeferredNativeSessions;
import crashlytics.CrashlyticsNativeComponent;
import inject.Deferred;

public final class ProviderReadyHandler implements Deferred.DeferredHandler<CrashlyticsNativeComponent> {
    private final DeferredNativeSessions sessions;

    public ProviderReadyHandler(DeferredNativeSessions sessions) {
        this.sessions = sessions;
    }

    @Override
    public void handle(CrashlyticsNativeComponent provider) {
        sessions.sessionRef.set(provider);
    }
}
