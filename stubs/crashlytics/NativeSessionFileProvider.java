// Stands in for Firebase Crashlytics' NativeSessionFileProvider.
package crashlytics; public interface NativeSessionFileProvider {}
