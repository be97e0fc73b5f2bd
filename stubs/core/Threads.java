// Stands in for Firebase Crashlytics' shared executor holder.
package core; public final class Threads { public static final java.util.concurrent.ExecutorService sharedExecutor = java.util.concurrent.Executors.newCachedThreadPool(); }
