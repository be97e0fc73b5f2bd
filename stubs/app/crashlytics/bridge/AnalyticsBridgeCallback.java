// Stands in for Firebase Crashlytics' when-available callback of AnalyticsDeferredProxy; without an analytics
// library there is no connector to wire, so it does nothing.
package app.crashlytics.bridge;

import connector.AnalyticsConnector;
import inject.Deferred;

public final class AnalyticsBridgeCallback implements Deferred.DeferredHandler<AnalyticsConnector> {
    public AnalyticsBridgeCallback(AnalyticsBridge bridge, int variant) {}

    @Override
    public void handle(AnalyticsConnector api) {}
}
