/*
 * Builds the object graph behind the RootComponent it extends, as one final provider field per
 * binding, all set once in the constructor from the modules, configs and settings passed in.
 * Providers take earlier providers as inputs, so the statements follow dependency order: the
 * request state leads through the tracker into the caches, composer, helper, coordinator and
 * finally the manager, while device state, signals and config services flow into the ad loader
 * core, load results and core service. Many providers are wrapped once in a DoubleCheck; the rest
 * are used as built. Overridden accessors resolve a value by calling get on one field, and the
 * subcomponent methods build a new object tied to this component on every call. Static getters
 * hand out the provider fields themselves.
 */
package app.di;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Answers the accessor and subcomponent methods of RootComponent from the provider fields below,
 * so every abstract accessor is served by this graph.
 */
public final class AppComponent extends com.google.android.gms.internal.ads.RootComponent {

  /**
   * Same object as this, set before the constructor body runs; InstanceFactory.create turns it
   * into componentSource, and every subcomponent method passes it to the object it builds.
   */
  public final AppComponent self = this;

  /**
   * Providers below that need the module take the constructor parameter, which is this same
   * object.
   */
  public final ContextModule module;

  public final Provider<HostDependency> hostDependencySource;

  public final Provider<String> stringSource;

  public final Provider<BaseConfig> baseConfigSource;

  public final Provider<ConfigState> configStateSource;

  public final Provider<ConfigState> configStateLazySource;

  public final Provider<Context> contextSource;

  public final Provider<RuntimeInfo> runtimeInfoSource;

  public final Provider<DeviceInfo> deviceInfoSource;

  public final Provider<DeviceState> deviceStateSource;

  public final Provider<DeviceStateReader> deviceStateReaderSource;

  public final Provider<ThreadFactory> threadFactorySource;

  public final Provider<ScheduledExecutorService> scheduledExecutorSource;

  public final Provider<DeviceStateMonitor> deviceStateMonitorSource;

  public final Provider<Executor> executorSource;

  public final Provider<ExecutionService> executionServiceSource;

  public final Provider<ids.AdId> adIdSource;

  public final Provider<com.google.android.gms.internal.ads.RequestState> requestStateSource;

  public final Provider<RequestTracker> requestTrackerSource;

  public final Provider<KeyedCache<CacheKey, com.google.android.gms.internal.ads.CacheEntry>> keyedCacheSource;

  public final Provider<ScopedService> scopedServiceSource;

  public final Provider<WeakReference<Context>> weakContextSource;

  public final Provider<String> versionSource;

  public final Provider<ConfigSignals> configSignalsSource;

  public final Provider<SignalBundle> signalBundleSource;

  public final Provider<StateListener> stateListenerSource;

  public final Provider<Set<ListenerEntry<EventListener>>> listenerEntrySetSource;

  /**
   * Unwrapped set provider read by eventDispatcherSource; all of its content comes from
   * listenerEntrySetSource.
   */
  public final Provider<Set<ListenerEntry<EventListener>>> listenerSetSource;

  public final Provider<EventDispatcher> eventDispatcherSource;

  public final Provider<RequestComposer> requestComposerSource;

  public final Provider<com.google.android.gms.internal.ads.ConfigValue> configValueSource;

  public final Provider<RequestStore> requestStoreSource;

  public final Provider<ContextReader> contextReaderSource;

  public final Provider<com.google.android.gms.internal.ads.ContextState> contextStateSource;

  public final Provider<com.google.android.gms.internal.ads.ContextMetrics> contextMetricsSource;

  public final Provider<RequestHelper> requestHelperSource;

  public final Provider<RequestCoordinator> requestCoordinatorSource;

  public final Provider<AppInfo> appInfoSource;

  public final Provider<com.google.android.gms.internal.ads.AdRequestManager> managerSource;

  /**
   * Yields this component itself; coreServiceSource and bridgeSource take it as an input.
   */
  public final Provider<com.google.android.gms.internal.ads.RootComponent> componentSource;

  public final Provider<VersionInfo> versionInfoSource;

  public final Provider<host.HostService> hostServiceSource;

  public final Provider<ContextService> contextServiceSource;

  public final Provider<ConfigService> configServiceSource;

  public final Provider<SignalSource> signalSource;

  public final Provider<AdLoaderCore> adLoaderCoreSource;

  public final Provider<com.google.android.gms.internal.ads.LoadResults<LoadResult>> loadResultsSource;

  public final Provider<core.CoreService> coreServiceSource;

  public final Provider<core.CoreInfo> coreInfoSource;

  public final Provider<ResultHandler> resultHandlerSource;

  public final Provider<DeviceProperties> devicePropertiesSource;

  public final Provider<com.google.android.gms.internal.ads.ExtraInfo> extraInfoSource;

  public final Provider<IdentifierReader> identifierReaderSource;

  /**
   * Separate from executionServiceSource: it comes from a different singleton provider and is only
   * handed out through getSecondaryExecutionServiceSource.
   */
  public final Provider<ExecutionService> secondaryExecutionServiceSource;

  /**
   * Declared without a type argument; signalTaskSource takes it as input.
   */
  public final Provider signalContextSource;

  public final Provider<SignalTask<com.google.android.gms.internal.ads.SignalValue>> signalTaskSource;

  public final Provider<SignalRegistry> signalRegistrySource;

  public final Provider<SignalInfo> signalInfoSource;

  public final Provider<SignalTask<SignalData>> signalDataTaskSource;

  public final Provider<com.google.android.gms.internal.ads.AdIdDerivedValue> adIdDerivedSource;

  public final Provider<com.google.android.gms.internal.ads.ContextObject> contextObjectSource;

  public final Provider<EventLog> eventLogSource;

  public final Provider<HostDependency> secondHostDependencySource;

  public final Provider<KeyedCache<CacheKey, com.google.android.gms.internal.ads.SecondaryCacheEntry>> secondaryCacheSource;

  public final Provider<ComponentBridge> bridgeSource;

  public final Provider<ContextHelper> contextHelperSource;

  public final Provider<ArrayDeque<PendingEvent>> pendingEventsSource;

  public final Provider<HostState> hostStateSource;

  public final Provider<com.google.android.gms.internal.ads.ConfigContext> configContextSource;

  public final Provider<hosting.HostHandle> hostHandleSource;

  public final Provider<com.google.android.gms.internal.ads.ScheduledTask> scheduledTaskSource;

  public final Provider<EventTimer> eventTimerSource;

  public final Provider<EventCounter> eventCounterSource;

  public final Provider<ContextCache> contextCacheSource;

  public final Provider<FlagStore> flagStoreSource;

  /**
   * Raw-typed provider derived from the context alone.
   */
  public final Provider dependencySource;

  // Wires every provider of the graph; scoped ones are wrapped in a DoubleCheck.
  public AppComponent(
      ContextModule module,
      HostModule hostModule,
      AdsConfig adsConfig,
      AdsConfig adsConfig2,
      Settings settings) {
    // Assigned before any provider is built.
    this.module = module;
    // HostModuleProvider is used with 0 to 4 for five different fields.
    hostDependencySource = new HostModuleProvider(hostModule, 2);
    // ContextModuleProvider over the one module feeds four fields told apart only by the trailing
    // integer: 3 here for stringSource, 2 for versionSource, 1 for versionInfoSource and 0 for
    // extraInfoSource.
    Provider stringProvider = new ContextModuleProvider(module, 3);
    // Wraps only when the provider isn't already a DoubleCheck, so a scoped provider is never
    // wrapped twice. Every "instanceof DoubleCheck" ternary below follows the same rule.
    stringSource = !(stringProvider instanceof DoubleCheck) ? new DoubleCheck<>(stringProvider) : stringProvider;
    // Uses SingleCheck rather than DoubleCheck. configStateSource, signalsProvider,
    // configServiceFactory and handlerProvider all read this one field.
    baseConfigSource = SingleCheck.provider(new BiFactory(hostDependencySource, stringSource, 0));
    // One shared instance handed to many factories below, among them config state, signals,
    // composer, store, context and config services, load results, core service, signal context and
    // signal info, so they all draw on the same object.
    SharedProvider sharedProvider = SharedProviderHolder.INSTANCE;
    configStateSource = new BiProviderFactory(sharedProvider, baseConfigSource, 18);
    // Wraps the same factory that configStateSource holds unwrapped, so the component keeps two
    // ConfigState providers; deviceStateProvider on the next lines reads the wrapped one.
    configStateLazySource = DoubleCheck.provider(configStateSource);
    this.contextSource = new ContextProvider(module);
    this.runtimeInfoSource = new RuntimeInfoProvider(module);
    deviceInfoSource = new DeviceInfoProvider(this.contextSource, this.runtimeInfoSource);
    // One default-state instance reused by deviceStateProvider, deviceStateReaderSource and
    // signalsProvider.
    DefaultStateProvider defaultStateProvider = DeviceStateDefaults.INSTANCE;
    Provider deviceStateProvider = new TriFactory(configStateLazySource, defaultStateProvider, deviceInfoSource, 19);
    deviceStateSource = !(deviceStateProvider instanceof DoubleCheck) ? new DoubleCheck<>(deviceStateProvider) : deviceStateProvider;
    // Same inputs as deviceStateProvider minus the config state, and left unwrapped, unlike
    // deviceStateSource.
    deviceStateReaderSource = new BiFactory(defaultStateProvider, deviceInfoSource, 19);
    Provider threadFactoryProvider = ThreadFactories.INSTANCE;
    threadFactorySource = !(threadFactoryProvider instanceof DoubleCheck) ? new DoubleCheck<>(threadFactoryProvider) : threadFactoryProvider;
    // Built on the wrapped thread factory, so the scheduled executor takes its threads from that
    // one ThreadFactory provider.
    ScheduledExecutorFactory executorFactory = new ScheduledExecutorFactory(threadFactorySource, 2);
    this.scheduledExecutorSource = DoubleCheck.provider(executorFactory);
    // Needs the device state, its reader and the scheduled executor, which is why those three are
    // assigned first; the resulting monitor feeds stateListener, adLoaderCore, coreService and
    // resultHandler.
    Provider monitorProvider = new TriFactory(deviceStateSource, deviceStateReaderSource, this.scheduledExecutorSource, 18);
    deviceStateMonitorSource = !(monitorProvider instanceof DoubleCheck) ? new DoubleCheck<>(monitorProvider) : monitorProvider;
    Provider executorProvider = ExecutorProviders.INSTANCE;
    executorSource = !(executorProvider instanceof DoubleCheck) ? new DoubleCheck<>(executorProvider) : executorProvider;
    Provider executionServiceProvider = ExecutionServiceProviders.INSTANCE;
    executionServiceSource = !(executionServiceProvider instanceof DoubleCheck) ? new DoubleCheck<>(executionServiceProvider) : executionServiceProvider;
    // Reads the settings argument; the same provider class over adsConfig2 yields
    // configValueSource further down, so the two differ only in which constructor argument they
    // read.
    Provider adIdProvider = new ConfigValueProvider(settings);
    adIdSource = !(adIdProvider instanceof DoubleCheck) ? new DoubleCheck<>(adIdProvider) : adIdProvider;
    Provider requestStateProvider = RequestStateProviders.INSTANCE;
    requestStateSource = !(requestStateProvider instanceof DoubleCheck) ? new DoubleCheck<>(requestStateProvider) : requestStateProvider;
    // The tracker depends only on the request state; both caches, the composer and the manager
    // take this tracker provider, so its wrapper is shared across all of them.
    SingleArgFactory trackerFactory = new SingleArgFactory(requestStateSource, 12);
    this.requestTrackerSource = DoubleCheck.provider(trackerFactory);
    KeyedCacheProvider cacheProvider = new KeyedCacheProvider(module, this.requestTrackerSource);
    this.keyedCacheSource = DoubleCheck.provider(cacheProvider);
    SingleArgFactory scopedFactory = new SingleArgFactory(sharedProvider, 19);
    this.scopedServiceSource = DoubleCheck.provider(scopedFactory);
    this.weakContextSource = new WeakContextProvider(module);
    ContextModuleProvider versionProvider = new ContextModuleProvider(module, 2);
    this.versionSource = DoubleCheck.provider(versionProvider);
    // Combines the shared provider, base config, device info and defaults; configSignalsSource
    // then feeds signalBundleSource and signalSource, which carry it into the composer and the
    // core services.
    Provider signalsProvider = new QuadFactory(sharedProvider, baseConfigSource, deviceInfoSource, defaultStateProvider, 12);
    this.configSignalsSource = !(signalsProvider instanceof DoubleCheck) ? new DoubleCheck<>(signalsProvider) : signalsProvider;
    Provider bundleProvider = new BiProviderFactory(this.versionSource, this.configSignalsSource, 9);
    signalBundleSource = !(bundleProvider instanceof DoubleCheck) ? new DoubleCheck<>(bundleProvider) : bundleProvider;
    // Listener built from the version string and the device-state monitor; besides the shared
    // provider it is the only input to the listener entry set.
    Provider listenerProvider = new CombinedFactory(this.versionSource, deviceStateMonitorSource, 10);
    stateListenerSource = !(listenerProvider instanceof DoubleCheck) ? new DoubleCheck<>(listenerProvider) : listenerProvider;
    Provider entryProvider = new BiProviderFactory(stateListenerSource, sharedProvider, 0);
    listenerEntrySetSource = !(entryProvider instanceof DoubleCheck) ? new DoubleCheck<>(entryProvider) : entryProvider;
    // SetFactory gets no individual providers and one collection provider, so the set
    // eventDispatcherSource sees comes entirely from listenerEntrySetSource; a further listener
    // binding has to be added to one of these two lists.
    List individualProviders = Collections.emptyList();
    List collectionProviders = new ArrayList<>(1);
    collectionProviders.add(listenerEntrySetSource);
    listenerSetSource = new SetFactory<>(individualProviders, collectionProviders);
    // Not wrapped, unlike most providers here; it reads the set provider built just above.
    eventDispatcherSource = new DispatcherProvider(listenerSetSource);
    // All nine inputs must already be assigned: executor, context, weak context, shared provider,
    // tracker, scheduled executor, signal bundle, runtime info and dispatcher. The composer then
    // feeds requestHelperSource and managerSource.
    NineArgFactory composerFactory = new NineArgFactory(executorSource, this.contextSource, this.weakContextSource, sharedProvider, this.requestTrackerSource, this.scheduledExecutorSource, signalBundleSource, this.runtimeInfoSource, eventDispatcherSource, 1);
    requestComposerSource = DoubleCheck.provider(composerFactory);
    ConfigValueProvider configValueProvider = new ConfigValueProvider(adsConfig2);
    configValueSource = DoubleCheck.provider(configValueProvider);
    SingleArgFactory storeFactory = new SingleArgFactory(sharedProvider, 13);
    requestStoreSource = DoubleCheck.provider(storeFactory);
    // Context and runtime info feed the reader, and the context alone feeds the state and metrics
    // providers on the next lines; the coordinator combines all three.
    ContextPairFactory readerFactory = new ContextPairFactory(this.contextSource, this.runtimeInfoSource, 17);
    contextReaderSource = DoubleCheck.provider(readerFactory);
    SingleArgFactory contextStateFactory = new SingleArgFactory(this.contextSource, 16);
    contextStateSource = DoubleCheck.provider(contextStateFactory);
    Provider metricsProvider = new SingleArgFactory(this.contextSource, 15);
    contextMetricsSource = !(metricsProvider instanceof DoubleCheck) ? new DoubleCheck<>(metricsProvider) : metricsProvider;
    BiProviderFactory helperFactory = new BiProviderFactory(requestComposerSource, requestStateSource, 11);
    requestHelperSource = DoubleCheck.provider(helperFactory);
    // The coordinator sits on the reader, state, metrics, context, runtime info and helper, so it
    // must follow all of them; managerSource, requestCoordinator and getRequestCoordinatorSource
    // hand it on.
    Provider coordinatorProvider = new SixArgFactory(contextReaderSource, contextStateSource, contextMetricsSource, this.contextSource, this.runtimeInfoSource, requestHelperSource, 2);
    requestCoordinatorSource = !(coordinatorProvider instanceof DoubleCheck) ? new DoubleCheck<>(coordinatorProvider) : coordinatorProvider;
    appInfoSource = new AppInfoProvider(module);
    // The manager takes ten inputs, including both the composer and the coordinator that already
    // depends on it through the helper, so it is assembled last in the request chain.
    Provider managerProvider = new core.TenArgFactory(this.contextSource, this.runtimeInfoSource, this.requestTrackerSource, this.keyedCacheSource, this.scopedServiceSource, requestComposerSource, configValueSource, requestStoreSource, requestCoordinatorSource, appInfoSource, 1);
    managerSource = !(managerProvider instanceof DoubleCheck) ? new DoubleCheck<>(managerProvider) : managerProvider;
    // Turns this component, via self, into a provider so that coreServiceProvider and bridgeSource
    // can take the component as an ordinary input.
    componentSource = InstanceFactory.create(this.self);
    ContextModuleProvider versionInfoProvider = new ContextModuleProvider(module, 1);
    versionInfoSource = DoubleCheck.provider(versionInfoProvider);
    hostServiceSource = new HostModuleProvider(hostModule, 0);
    CombinedFactory contextServiceFactory = new CombinedFactory(this.contextSource, sharedProvider, 12);
    contextServiceSource = DoubleCheck.provider(contextServiceFactory);
    // Same inputs as configStateSource but another trailing integer; this wrapped provider feeds
    // both adLoaderCore and coreService.
    BiProviderFactory configServiceFactory = new BiProviderFactory(sharedProvider, baseConfigSource, 19);
    configServiceSource = DoubleCheck.provider(configServiceFactory);
    Provider signalProvider = new BiFactory(this.configSignalsSource, sharedProvider, 11);
    signalSource = !(signalProvider instanceof DoubleCheck) ? new DoubleCheck<>(signalProvider) : signalProvider;
    // Singleton used only as one of the ten inputs of the ad loader core below.
    RequestValueProvider requestValueProvider = DefaultRequestProviders.INSTANCE;
    // TenArgFactory appears three times with different trailing integers: 1 for the manager, 3
    // here for the ad loader core, and 0 for the core service.
    Provider coreProvider = new core.TenArgFactory(this.contextSource, executorSource, versionInfoSource, this.runtimeInfoSource, hostServiceSource, requestValueProvider, contextServiceSource, configServiceSource, signalSource, deviceStateMonitorSource, 3);
    adLoaderCoreSource = !(coreProvider instanceof DoubleCheck) ? new DoubleCheck<>(coreProvider) : coreProvider;
    // Load results wrap the ad loader core with the shared provider; coreServiceProvider then
    // takes these results, so the order core, results, service must hold.
    Provider resultsProvider = new CombinedFactory(adLoaderCoreSource, sharedProvider, 1);
    loadResultsSource = !(resultsProvider instanceof DoubleCheck) ? new DoubleCheck<>(resultsProvider) : resultsProvider;
    // Besides the results, the core service takes the component itself, version info, scheduled
    // executor, signals, monitor and config service, so all of them must be assigned by now.
    Provider coreServiceProvider = new core.TenArgFactory(componentSource, this.contextSource, versionInfoSource, loadResultsSource, sharedProvider, this.scheduledExecutorSource, signalSource, deviceStateMonitorSource, configServiceSource, this.runtimeInfoSource, 0);
    coreServiceSource = !(coreServiceProvider instanceof DoubleCheck) ? new DoubleCheck<>(coreServiceProvider) : coreServiceProvider;
    Provider coreInfoProvider = core.CoreInfoProviders.INSTANCE;
    coreInfoSource = !(coreInfoProvider instanceof DoubleCheck) ? new DoubleCheck<>(coreInfoProvider) : coreInfoProvider;
    // The result handler reads baseConfigSource, the SingleCheck provider, directly rather than
    // the config state or config service built on it.
    Provider handlerProvider = new FiveArgFactory(this.contextSource, contextServiceSource, baseConfigSource, signalSource, deviceStateMonitorSource, 8);
    resultHandlerSource = !(handlerProvider instanceof DoubleCheck) ? new DoubleCheck<>(handlerProvider) : handlerProvider;
    CapabilityProvider capabilityProvider = CapabilityProviders.INSTANCE;
    FeatureProvider featureProvider = FeatureProviders.INSTANCE;
    // Device properties draw on two singleton providers, one for capabilities and one for
    // features, together with context and runtime info.
    Provider propertiesProvider = new QuadFactory(this.contextSource, this.runtimeInfoSource, capabilityProvider, featureProvider, 29);
    devicePropertiesSource = !(propertiesProvider instanceof DoubleCheck) ? new DoubleCheck<>(propertiesProvider) : propertiesProvider;
    Provider extraInfoProvider = new ContextModuleProvider(module, 0);
    extraInfoSource = !(extraInfoProvider instanceof DoubleCheck) ? new DoubleCheck<>(extraInfoProvider) : extraInfoProvider;
    // The identifier reader, both signal tasks, the derived value and the scheduled task all build
    // on adIdSource, which comes from the settings argument.
    Provider identifierProvider = new SingleArgFactory(adIdSource, 14);
    identifierReaderSource = !(identifierProvider instanceof DoubleCheck) ? new DoubleCheck<>(identifierProvider) : identifierProvider;
    Provider secondaryServiceProvider = SecondaryExecutionServices.INSTANCE;
    secondaryExecutionServiceSource = !(secondaryServiceProvider instanceof DoubleCheck) ? new DoubleCheck<>(secondaryServiceProvider) : secondaryServiceProvider;
    // Signal context and the signal info provider further down take the same two inputs, the
    // shared provider and the context, yet are separate classes and stay unwrapped.
    signalContextSource = new SignalContextProvider(sharedProvider, this.contextSource);
    Provider signalTaskProvider = new CombinedFactory(signalContextSource, adIdSource, 14);
    signalTaskSource = !(signalTaskProvider instanceof DoubleCheck) ? new DoubleCheck<>(signalTaskProvider) : signalTaskProvider;
    Provider registryProvider = SignalRegistries.INSTANCE;
    signalRegistrySource = !(registryProvider instanceof DoubleCheck) ? new DoubleCheck<>(registryProvider) : registryProvider;
    signalInfoSource = new SignalInfoProvider(sharedProvider, this.contextSource);
    Provider signalDataTaskProvider = new BiFactory(signalInfoSource, adIdSource, 17);
    signalDataTaskSource = !(signalDataTaskProvider instanceof DoubleCheck) ? new DoubleCheck<>(signalDataTaskProvider) : signalDataTaskProvider;
    Provider adIdDerivedProvider = new SingleArgFactory(adIdSource, 24);
    adIdDerivedSource = !(adIdDerivedProvider instanceof DoubleCheck) ? new DoubleCheck<>(adIdDerivedProvider) : adIdDerivedProvider;
    contextObjectSource = new ContextObjectProvider(this.contextSource);
    Provider eventLogProvider = EventLogs.INSTANCE;
    eventLogSource = !(eventLogProvider instanceof DoubleCheck) ? new DoubleCheck<>(eventLogProvider) : eventLogProvider;
    secondHostDependencySource = new HostModuleProvider(hostModule, 1);
    // Second cache over the same module and tracker as keyedCacheSource, with a different entry
    // type.
    Provider secondaryCacheProvider = new SecondaryCacheProvider(module, this.requestTrackerSource);
    secondaryCacheSource = !(secondaryCacheProvider instanceof DoubleCheck) ? new DoubleCheck<>(secondaryCacheProvider) : secondaryCacheProvider;
    // The bridge is built from the module and componentSource, the provider that yields this
    // component.
    bridgeSource = new BridgeProvider(module, componentSource);
    contextHelperSource = new ContextHelperProvider(this.contextSource);
    Provider pendingEventsProvider = PendingEventQueues.INSTANCE;
    pendingEventsSource = !(pendingEventsProvider instanceof DoubleCheck) ? new DoubleCheck<>(pendingEventsProvider) : pendingEventsProvider;
    hostStateSource = new HostModuleProvider(hostModule, 3);
    // Only user of the first AdsConfig argument; swapping adsConfig and adsConfig2 at the call
    // site would silently swap the inputs of configContextSource and configValueSource.
    Provider configContextProvider = new ConfigContextProvider(adsConfig, this.contextSource, this.runtimeInfoSource);
    configContextSource = !(configContextProvider instanceof DoubleCheck) ? new DoubleCheck<>(configContextProvider) : configContextProvider;
    hostHandleSource = new HostModuleProvider(hostModule, 4);
    // Draws on the same two sources as scheduledTask(). This field is handed out through
    // getScheduledTaskSource, while scheduledTask() builds its object directly.
    scheduledTaskSource = new ScheduledTaskProvider(this.scheduledExecutorSource, adIdSource);
    Provider eventTimerProvider = EventTimers.INSTANCE;
    eventTimerSource = !(eventTimerProvider instanceof DoubleCheck) ? new DoubleCheck<>(eventTimerProvider) : eventTimerProvider;
    Provider eventCounterProvider = EventCounters.INSTANCE;
    eventCounterSource = !(eventCounterProvider instanceof DoubleCheck) ? new DoubleCheck<>(eventCounterProvider) : eventCounterProvider;
    // The context cache and dependencySource below both derive from the context alone.
    Provider contextCacheProvider = new ContextFactory(this.contextSource, 0);
    contextCacheSource = !(contextCacheProvider instanceof DoubleCheck) ? new DoubleCheck<>(contextCacheProvider) : contextCacheProvider;
    Provider flagStoreProvider = FlagStores.INSTANCE;
    flagStoreSource = !(flagStoreProvider instanceof DoubleCheck) ? new DoubleCheck<>(flagStoreProvider) : flagStoreProvider;
    Provider dependencyProvider = new SingleArgFactory(this.contextSource, 28);
    dependencySource = !(dependencyProvider instanceof DoubleCheck) ? new DoubleCheck<>(dependencyProvider) : dependencyProvider;
  }

  /**
   * These static getters return the provider fields, not their values, so callers resolve each
   * binding only when they call get, and wrapped fields hand out the same wrapper the graph uses
   * internally.
   */
  public static Provider getComponentSource(AppComponent component) {
    return component.componentSource;
  }

  public static Provider getContextObjectSource(AppComponent component) {
    return component.contextObjectSource;
  }

  public static Provider getExecutorSource(AppComponent component) {
    return component.executorSource;
  }

  public static Provider getRequestStateSource(AppComponent component) {
    return component.requestStateSource;
  }

  public static Provider getSignalSource(AppComponent component) {
    return component.signalSource;
  }

  public static Provider getEventLogSource(AppComponent component) {
    return component.eventLogSource;
  }

  public static Provider getHostServiceSource(AppComponent component) {
    return component.hostServiceSource;
  }

  public static Provider getPendingEventsSource(AppComponent component) {
    return component.pendingEventsSource;
  }

  /**
   * The ad-id provider returned here is the same one that feeds the identifier reader, signal
   * tasks and scheduled task.
   */
  public static Provider getAdIdSource(AppComponent component) {
    return component.adIdSource;
  }

  public static Provider getContextSource(AppComponent component) {
    return component.contextSource;
  }

  public static Provider getSecondHostDependencySource(AppComponent component) {
    return component.secondHostDependencySource;
  }

  public static Provider getVersionInfoSource(AppComponent component) {
    return component.versionInfoSource;
  }

  public static Provider getRequestCoordinatorSource(AppComponent component) {
    return component.requestCoordinatorSource;
  }

  public static Provider getContextHelperSource(AppComponent component) {
    return component.contextHelperSource;
  }

  public static Provider getSecondaryExecutionServiceSource(AppComponent component) {
    return component.secondaryExecutionServiceSource;
  }

  public static Provider getDeviceStateMonitorSource(AppComponent component) {
    return component.deviceStateMonitorSource;
  }

  public static Provider getSecondaryCacheSource(AppComponent component) {
    return component.secondaryCacheSource;
  }

  public static Provider getKeyedCacheSource(AppComponent component) {
    return component.keyedCacheSource;
  }

  public static Provider getAdIdDerivedSource(AppComponent component) {
    return component.adIdDerivedSource;
  }

  public static Provider getScheduledTaskSource(AppComponent component) {
    return component.scheduledTaskSource;
  }

  public static Provider getScheduledExecutorSource(AppComponent component) {
    return component.scheduledExecutorSource;
  }

  public static Provider getBridgeSource(AppComponent component) {
    return component.bridgeSource;
  }

  public static Provider getVersionSource(AppComponent component) {
    return component.versionSource;
  }

  public static Provider getRuntimeInfoSource(AppComponent component) {
    return component.runtimeInfoSource;
  }

  public static Provider getConfigServiceSource(AppComponent component) {
    return component.configServiceSource;
  }

  /**
   * Accessors like this one call get on the field each time; the field is the same provider the
   * constructor handed to other factories, so the caller shares that binding.
   */
  @Override
  public final RequestTracker requestTracker() {
    return requestTrackerSource.get();
  }

  @Override
  public final RequestCoordinator requestCoordinator() {
    return requestCoordinatorSource.get();
  }

  /**
   * Subcomponent methods build a new object on every call, passing self and a fixed integer:
   * IndexedSubcomponent takes 0, 1 and 2 for i, h and n.
   */
  @Override
  public final IndexedSubcomponent i() {
    return new IndexedSubcomponent(self, 0);
  }

  @Override
  public final ComponentHolder componentHolder() {
    return new ComponentHolder(self);
  }

  /**
   * MergedSubcomponent is built with 8 here and 9 in t.
   */
  @Override
  public final com.google.android.gms.internal.ads.MergedSubcomponent p() {
    return new com.google.android.gms.internal.ads.MergedSubcomponent(self, 8);
  }

  @Override
  public final ScheduledExecutorService scheduledExecutor() {
    return scheduledExecutorSource.get();
  }

  @Override
  public final core.CoreInfo coreInfo() {
    return coreInfoSource.get();
  }

  @Override
  public final IndexedSubcomponent h() {
    return new IndexedSubcomponent(self, 1);
  }

  /**
   * AltSubcomponent takes 0 here and 1 in y; VariantSubcomponent likewise takes 0 in w and 1 in z.
   */
  @Override
  public final AltSubcomponent x() {
    return new AltSubcomponent(self, 0);
  }

  @Override
  public final Executor executor() {
    return executorSource.get();
  }

  @Override
  public final VariantSubcomponent w() {
    return new VariantSubcomponent(self, 0);
  }

  @Override
  public final DeviceProperties deviceProperties() {
    return devicePropertiesSource.get();
  }

  @Override
  public final DeviceStateMonitor deviceStateMonitor() {
    return deviceStateMonitorSource.get();
  }

  @Override
  public final ResultHandler resultHandler() {
    return resultHandlerSource.get();
  }

  /**
   * Builds a new ScheduledTask on every call from the current executor and ad id. It does not use
   * scheduledTaskSource.
   */
  @Override
  public final com.google.android.gms.internal.ads.ScheduledTask scheduledTask() {
    return new com.google.android.gms.internal.ads.ScheduledTask(scheduledExecutorSource.get(),
        adIdSource.get());
  }

  /**
   * Resolves through managerSource, whose inputs span the whole request chain, from request state
   * and tracker up to the coordinator.
   */
  @Override
  public final com.google.android.gms.internal.ads.AdRequestManager requestManager() {
    return managerSource.get();
  }

  @Override
  public final VariantSubcomponent z() {
    return new VariantSubcomponent(self, 1);
  }

  /**
   * Resolves through coreServiceSource, whose inputs include loadResultsSource and so
   * adLoaderCoreSource.
   */
  @Override
  public final core.CoreService coreService() {
    return coreServiceSource.get();
  }

  @Override
  public final com.google.android.gms.internal.ads.LoadResults<LoadResult> loadResults(
      ) {
    return loadResultsSource.get();
  }

  @Override
  public final SubcomponentEntry subcomponentEntry() {
    return new SubcomponentEntry(self);
  }

  @Override
  public final AltSubcomponent y() {
    return new AltSubcomponent(self, 1);
  }

  @Override
  public final ExecutionService executionService() {
    return executionServiceSource.get();
  }

  @Override
  public final com.google.android.gms.internal.ads.MergedSubcomponent t() {
    return new com.google.android.gms.internal.ads.MergedSubcomponent(self, 9);
  }

  @Override
  public final IndexedSubcomponent n() {
    return new IndexedSubcomponent(self, 2);
  }

  @Override
  public final SimpleSubcomponent simpleSubcomponent() {
    return new SimpleSubcomponent(self);
  }

  /**
   * Passes the requester through unchanged together with self; a new subcomponent is created per
   * call.
   */
  @Override
  public final RequestSubcomponent requestSubcomponent(requests.Requester stringRequester) {
    return new RequestSubcomponent(self, stringRequester);
  }
}
