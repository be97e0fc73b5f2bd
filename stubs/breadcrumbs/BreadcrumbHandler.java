// Stands in for Firebase Crashlytics' BreadcrumbHandler.
package breadcrumbs; public interface BreadcrumbHandler {}
