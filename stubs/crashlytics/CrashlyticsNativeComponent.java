// Stands in for Firebase Crashlytics' CrashlyticsNativeComponent.
package crashlytics;

import model.StaticSessionData;

public interface CrashlyticsNativeComponent {
    void deferNativeOpenSession(String sessionId, String label, long startTime, StaticSessionData sessionInfo);

    NativeSessionFileProvider getNativeSession(String sessionId);

    boolean hasNativeSession(String sessionId);

    boolean isNativeSessionReady();
}
