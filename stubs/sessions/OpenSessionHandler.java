// Stands in for Firebase Crashlytics' callback that opens a deferred native session on the available component.
package sessions;

import crashlytics.CrashlyticsNativeComponent;
import inject.Deferred;
import model.StaticSessionData;

public final class OpenSessionHandler implements Deferred.DeferredHandler<CrashlyticsNativeComponent> {
    private final String sessionId;
    private final String label;
    private final long startTime;
    private final StaticSessionData sessionInfo;

    public OpenSessionHandler(String sessionId, String label, long startTime, StaticSessionData sessionInfo) {
        this.sessionId = sessionId;
        this.label = label;
        this.startTime = startTime;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void handle(CrashlyticsNativeComponent provider) {
        provider.deferNativeOpenSession(sessionId, label, startTime, sessionInfo);
    }
}
