// Stands in for Firebase Crashlytics' CrashlyticsCore (only its background executor is used).
package core; public class CrashlyticsCore { public java.util.concurrent.Executor backgroundExecutor; }
