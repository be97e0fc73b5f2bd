// Stands in for the Google Mobile Ads SDK's abstract root component: the graph's entry points.
package com.google.android.gms.internal.ads;

public abstract class RootComponent {
    public abstract Object deviceProperties();
    public abstract Object executionService();
    public abstract Object executor();
    public abstract Object scheduledExecutor();
    public abstract Object requestManager();
    public abstract Object h();
    public abstract Object i();
    public abstract Object simpleSubcomponent();
    public abstract Object scheduledTask();
    public abstract Object subcomponentEntry();
    public abstract Object componentHolder();
    public abstract Object n();
    public abstract Object requestTracker();
    public abstract Object p();
    public abstract Object requestCoordinator();
    public abstract Object resultHandler();
    public abstract Object coreInfo();
    public abstract Object t();
    public abstract Object coreService();
    public abstract Object requestSubcomponent(requests.Requester requester);
    public abstract Object w();
    public abstract Object x();
    public abstract Object y();
    public abstract Object z();
    public abstract Object loadResults();
    public abstract Object deviceStateMonitor();
}
