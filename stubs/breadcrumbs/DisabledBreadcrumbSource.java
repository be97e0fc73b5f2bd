// Stands in for Firebase Crashlytics' DisabledBreadcrumbSource.
package breadcrumbs; public class DisabledBreadcrumbSource implements BreadcrumbSource {}
