// Stands in for Firebase Crashlytics' callback that opens a deferred native session on the available component.
package sessions;

import crashlytics.NativeSessionProvider;
import inject.Deferred;
import model.SessionInfo;

public final class OpenSessionHandler implements Deferred.DeferredHandler<NativeSessionProvider> {
    private final String sessionId;
    private final String label;
    private final long startTime;
    private final SessionInfo sessionInfo;

    public OpenSessionHandler(String sessionId, String label, long startTime, SessionInfo sessionInfo) {
        this.sessionId = sessionId;
        this.label = label;
        this.startTime = startTime;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void handle(NativeSessionProvider provider) {
        provider.deferNativeOpenSession(sessionId, label, startTime, sessionInfo);
    }
}
