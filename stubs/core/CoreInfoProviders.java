// Stands in for a Google Mobile Ads SDK internal provider of the core info.
package core; public final class CoreInfoProviders { public static final app.di.Provider<CoreInfo> INSTANCE = CoreInfo::new; }
