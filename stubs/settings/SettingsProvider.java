// Stands in for Firebase Crashlytics' SettingsProvider.
package settings; public interface SettingsProvider {}
