package app.crashlytics.bridge;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.DefaultLogSink;
import breadcrumbs.LogListener;
import breadcrumbs.LogSink;

import components.DeferredProvider;

import connector.AnalyticsApi;

import events.EventSink;

import inject.Deferred;

import v4.DefaultEventSink;

/**
 * Connects a deferred analytics API to log and event sinks. Default sinks are installed first, so
 * both fields are non-null from construction on.
 */
public class AnalyticsBridge {

    public final Deferred<AnalyticsApi> analyticsProvider;

    public volatile LogSink logSink;

    public final List<LogListener> listeners;

    public volatile EventSink pendingSink;

    public AnalyticsBridge(Deferred<AnalyticsApi> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.logSink = new DefaultLogSink();
        this.listeners = new ArrayList<>();
        this.pendingSink = new DefaultEventSink(2);

        // The callback is registered only after every field is set, and runs once the analytics
        // provider becomes available. The constructor throws ClassCastException if the provider
        // is not a DeferredProvider.
        ((DeferredProvider) analyticsProvider).whenAvailable(new AnalyticsBridgeCallback(this, 2));
    }
}
