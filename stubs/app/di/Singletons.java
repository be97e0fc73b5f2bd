// Stand in for the Google Mobile Ads SDK's dependency-free providers of the component graph (Dagger's singleton
// factories: each get() builds a new product).
package app.di;

import com.google.android.gms.internal.ads.RequestState;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

interface SharedProvider extends Provider {}
interface DefaultStateProvider extends Provider {}
interface RequestValueProvider extends Provider {}
interface CapabilityProvider extends Provider {}
interface FeatureProvider extends Provider {}

final class SharedProviderHolder { static final SharedProvider INSTANCE = Object::new; }
final class DeviceStateDefaults { static final DefaultStateProvider INSTANCE = Object::new; }
final class DefaultRequestProviders { static final RequestValueProvider INSTANCE = Object::new; }
final class CapabilityProviders { static final CapabilityProvider INSTANCE = Object::new; }
final class FeatureProviders { static final FeatureProvider INSTANCE = Object::new; }
final class ThreadFactories { static final Provider<ThreadFactory> INSTANCE = Executors::defaultThreadFactory; }
final class ExecutorProviders { static final Provider<Executor> INSTANCE = Executors::newCachedThreadPool; }
final class ExecutionServiceProviders { static final Provider<ExecutionService> INSTANCE = ExecutionService::new; }
final class RequestStateProviders { static final Provider<RequestState> INSTANCE = RequestState::new; }
final class SecondaryExecutionServices { static final Provider<ExecutionService> INSTANCE = ExecutionService::new; }
final class SignalRegistries { static final Provider<SignalRegistry> INSTANCE = SignalRegistry::new; }
final class EventLogs { static final Provider<EventLog> INSTANCE = EventLog::new; }
final class PendingEventQueues { static final Provider<ArrayDeque<PendingEvent>> INSTANCE = ArrayDeque::new; }
final class EventTimers { static final Provider<EventTimer> INSTANCE = EventTimer::new; }
final class EventCounters { static final Provider<EventCounter> INSTANCE = EventCounter::new; }
final class FlagStores { static final Provider<FlagStore> INSTANCE = FlagStore::new; }
