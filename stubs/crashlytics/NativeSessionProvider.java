// Stands in for Firebase Crashlytics' CrashlyticsNativeComponent.
package crashlytics;

import model.SessionInfo;

public interface NativeSessionProvider {
    void deferNativeOpenSession(String sessionId, String label, long startTime, SessionInfo sessionInfo);

    NativeSession getNativeSession(String sessionId);

    boolean hasNativeSession(String sessionId);

    boolean isNativeSessionReady();
}
