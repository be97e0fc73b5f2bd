// Stands in for Firebase Crashlytics' UnavailableAnalyticsEventLogger (an R8-merged class, hence the int).
package v4; public class UnavailableAnalyticsEventLogger implements events.AnalyticsEventLogger { public UnavailableAnalyticsEventLogger(int variant) {} }
