// Stands in for Firebase Crashlytics' StaticSessionData.
package model; public class StaticSessionData {}
