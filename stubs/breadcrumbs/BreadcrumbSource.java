// Stands in for Firebase Crashlytics' BreadcrumbSource.
package breadcrumbs; public interface BreadcrumbSource {}
