// Stands in for Firebase Crashlytics' DisabledBreadcrumbSource.
package breadcrumbs; public class DefaultLogSink implements LogSink {}
