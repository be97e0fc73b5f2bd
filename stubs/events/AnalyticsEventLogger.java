// Stands in for Firebase Crashlytics' AnalyticsEventLogger.
package events; public interface AnalyticsEventLogger {}
