/*
 * Fronts a native crash-session component that becomes available only later through a
 * DeferredSource. Open-session requests are queued on the source with whenAvailable so that they
 * run once a component exists. The query methods read sessionRef on each call and fall back while
 * it is still null: getNativeSession returns the shared noSession, and hasNativeSession and
 * isNativeSessionReady return false. The constructor also registers a ProviderReadyHandler that is
 * given this object.
 */
package crashlytics;

import android.util.Log;

import components.PendingProvider;
import deferral.DeferredSource;
import model.StaticSessionData;
import providers.ProviderReadyHandler;
import sessions.OpenSessionHandler;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeSessions implements CrashlyticsNativeComponent {

    public static final NativeSessionFileProvider noSession = new NoOpNativeSession();
    public final DeferredSource<CrashlyticsNativeComponent> deferredSessions;

    public final AtomicReference<CrashlyticsNativeComponent> sessionRef = new AtomicReference<>(null);

    public static final class NoOpNativeSession implements NativeSessionFileProvider {
    }

    public DeferredNativeSessions(DeferredSource<CrashlyticsNativeComponent> deferred) {
        // The source must also be a PendingProvider; the casts here and in deferNativeOpenSession
        // throw ClassCastException otherwise.
        this.deferredSessions = deferred;
        ((PendingProvider) deferred).whenAvailable(new ProviderReadyHandler(this));
    }

    @Override
    public void deferNativeOpenSession(String sessionId, String label, long startTime, StaticSessionData sessionInfo) {
        String message = "Deferring native open session: " + sessionId;
        // The message string is built even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((PendingProvider) this.deferredSessions).whenAvailable(new OpenSessionHandler(sessionId, label, startTime, sessionInfo));
    }

    @Override
    public NativeSessionFileProvider getNativeSession(String sessionId) {
        // One get() per call keeps the null check and the delegation on the same object, even if
        // sessionRef changes in between.
        CrashlyticsNativeComponent nativeSessionProvider = this.sessionRef.get();
        return nativeSessionProvider == null ? noSession : nativeSessionProvider.getNativeSession(sessionId);
    }

    @Override
    public boolean hasNativeSession(String sessionId) {
        CrashlyticsNativeComponent nativeSessionProvider = this.sessionRef.get();
        return nativeSessionProvider != null && nativeSessionProvider.hasNativeSession(sessionId);
    }

    @Override
    public boolean isNativeSessionReady() {
        CrashlyticsNativeComponent nativeSessionProvider = this.sessionRef.get();
        return nativeSessionProvider != null && nativeSessionProvider.isNativeSessionReady();
    }
}
