package app.crashlytics.bridge;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.DisabledBreadcrumbSource;
import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;

import components.OptionalProvider;

import connector.AnalyticsConnector;

import events.AnalyticsEventLogger;

import inject.Deferred;

import v4.UnavailableAnalyticsEventLogger;

/**
 * Connects a deferred analytics API to log and event sinks. Default sinks are installed first, so
 * both fields are non-null from construction on.
 */
public class AnalyticsBridge {

    public final Deferred<AnalyticsConnector> analyticsProvider;

    public volatile BreadcrumbSource logSink;

    public final List<BreadcrumbHandler> listeners;

    public volatile AnalyticsEventLogger pendingSink;

    public AnalyticsBridge(Deferred<AnalyticsConnector> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.logSink = new DisabledBreadcrumbSource();
        this.listeners = new ArrayList<>();
        this.pendingSink = new UnavailableAnalyticsEventLogger(2);

        // The callback is registered only after every field is set, and runs once the analytics
        // provider becomes available. The constructor throws ClassCastException if the provider
        // is not an OptionalProvider.
        ((OptionalProvider) analyticsProvider).whenAvailable(new AnalyticsBridgeCallback(this, 2));
    }
}
