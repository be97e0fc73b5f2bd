// Stands in for Firebase Crashlytics' UnavailableAnalyticsEventLogger (an R8-merged class, hence the int).
package v4; public class DefaultEventSink implements events.EventSink { public DefaultEventSink(int variant) {} }
