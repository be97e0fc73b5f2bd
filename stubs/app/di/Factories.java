// Stand in for the Google Mobile Ads SDK's generated factories that AppComponent wires; each builds the product its
// field is typed with (R8-merged classes: the trailing int picks the product).
package app.di;

import android.os.Build;

import com.google.android.gms.internal.ads.AdIdDerivedValue;
import com.google.android.gms.internal.ads.LoadResults;
import com.google.android.gms.internal.ads.SignalValue;
import com.google.android.gms.internal.ads.ContextMetrics;
import com.google.android.gms.internal.ads.ContextObject;
import com.google.android.gms.internal.ads.ContextState;
import com.google.android.gms.internal.ads.ExtraInfo;
import com.google.android.gms.internal.ads.ScheduledTask;
import com.google.android.gms.internal.ads.ConfigContext;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Resolves every dependency provider on each get(), then builds a fresh product, chosen by index
 * where a class serves several, and throws IllegalArgumentException for an index it has no case
 * for. Only ScheduledTaskProvider and ScheduledExecutorFactory read the resolved values.
 * Everywhere else the stub drops them and builds its product bare, unlike Dagger-generated
 * factories, which pass each value they resolve on to the constructor or module method that builds
 * the product.
 */
final class HostModuleProvider extends Factory {
    HostModuleProvider(HostModule module, int index) { super(index); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 0 -> new host.HostService();
            case 1, 2 -> new HostDependency();
            case 3 -> new HostState();
            case 4 -> new hosting.HostHandle();
            default -> throw unknown();
        };
    }
}

/** 3: the app's package name, 2: the platform version, 1: version info, 0: ExtraInfo. */
final class ContextModuleProvider extends Factory {
    private final ContextModule module;
    ContextModuleProvider(ContextModule module, int index) { super(index); this.module = module; }
    protected Object make(Object[] v) {
        return switch (index) {
            case 0 -> new ExtraInfo();
            case 1 -> new VersionInfo();
            case 2 -> String.valueOf(Build.VERSION.SDK_INT);
            case 3 -> module.context.getPackageName();
            default -> throw unknown();
        };
    }
}

final class ContextProvider extends Factory {
    private final ContextModule module;
    ContextProvider(ContextModule module) { super(0); this.module = module; }
    protected Object make(Object[] v) { return module.context; }
}

final class WeakContextProvider extends Factory {
    private final ContextModule module;
    WeakContextProvider(ContextModule module) { super(0); this.module = module; }
    protected Object make(Object[] v) { return new WeakReference<>(module.context); }
}

final class RuntimeInfoProvider extends Factory {
    RuntimeInfoProvider(ContextModule module) { super(0); }
    protected Object make(Object[] v) { return new RuntimeInfo(); }
}

final class AppInfoProvider extends Factory {
    AppInfoProvider(ContextModule module) { super(0); }
    protected Object make(Object[] v) { return new AppInfo(); }
}

final class KeyedCacheProvider extends Factory {
    KeyedCacheProvider(ContextModule module, Provider tracker) { super(0, tracker); }
    protected Object make(Object[] v) { return new KeyedCache<>(); }
}

final class SecondaryCacheProvider extends Factory {
    SecondaryCacheProvider(ContextModule module, Provider tracker) { super(0, tracker); }
    protected Object make(Object[] v) { return new KeyedCache<>(); }
}

final class BridgeProvider extends Factory {
    BridgeProvider(ContextModule module, Provider component) { super(0, component); }
    protected Object make(Object[] v) { return new ComponentBridge(); }
}

final class DeviceInfoProvider extends Factory {
    DeviceInfoProvider(Provider context, Provider runtimeInfo) { super(0, context, runtimeInfo); }
    protected Object make(Object[] v) { return new DeviceInfo(); }
}

final class ContextHelperProvider extends Factory {
    ContextHelperProvider(Provider context) { super(0, context); }
    protected Object make(Object[] v) { return new ContextHelper(); }
}

final class ContextObjectProvider extends Factory {
    ContextObjectProvider(Provider context) { super(0, context); }
    protected Object make(Object[] v) { return new ContextObject(); }
}

final class SignalContextProvider extends Factory {
    SignalContextProvider(Provider shared, Provider context) { super(0, shared, context); }
    protected Object make(Object[] v) { return new SignalValue(); }
}

final class SignalInfoProvider extends Factory {
    SignalInfoProvider(Provider shared, Provider context) { super(0, shared, context); }
    protected Object make(Object[] v) { return new SignalInfo(); }
}

final class ConfigContextProvider extends Factory {
    ConfigContextProvider(AdsConfig config, Provider context, Provider runtimeInfo) { super(0, context, runtimeInfo); }
    protected Object make(Object[] v) { return new ConfigContext(); }
}

final class ScheduledTaskProvider extends Factory {
    ScheduledTaskProvider(Provider executor, Provider adId) { super(0, executor, adId); }
    protected Object make(Object[] v) { return new ScheduledTask((ScheduledExecutorService) v[0], (ids.AdId) v[1]); }
}

final class DispatcherProvider extends Factory {
    DispatcherProvider(Provider listeners) { super(0, listeners); }
    protected Object make(Object[] v) { return new EventDispatcher(); }
}

/** An instance factory: gives the object it was made with. */
final class ConfigValueProvider implements Provider {
    private final Object instance;
    ConfigValueProvider(Object instance) { this.instance = instance; }
    public Object get() { return instance; }
}

final class ScheduledExecutorFactory extends Factory {
    ScheduledExecutorFactory(Provider threadFactory, int index) { super(index, threadFactory); }
    protected Object make(Object[] v) { return Executors.newScheduledThreadPool(1, (ThreadFactory) v[0]); }
}

final class ContextFactory extends Factory {
    ContextFactory(Provider context, int index) { super(index, context); }
    protected Object make(Object[] v) { return new ContextCache(); }
}

final class SingleArgFactory extends Factory {
    SingleArgFactory(Provider a, int index) { super(index, a); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 12 -> new RequestTracker();
            case 13 -> new RequestStore();
            case 14 -> new IdentifierReader();
            case 15 -> new ContextMetrics();
            case 16 -> new ContextState();
            case 19 -> new ScopedService();
            case 24 -> new AdIdDerivedValue();
            case 28 -> new Object();
            default -> throw unknown();
        };
    }
}

final class BiFactory extends Factory {
    BiFactory(Provider a, Provider b, int index) { super(index, a, b); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 0 -> new BaseConfig();
            case 11 -> new SignalSource();
            case 17 -> new SignalTask<SignalData>();
            case 19 -> new DeviceStateReader();
            default -> throw unknown();
        };
    }
}

final class BiProviderFactory extends Factory {
    BiProviderFactory(Provider a, Provider b, int index) { super(index, a, b); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 0 -> Collections.singleton(new ListenerEntry<EventListener>());
            case 9 -> new SignalBundle();
            case 11 -> new RequestHelper();
            case 18 -> new ConfigState();
            case 19 -> new ConfigService();
            default -> throw unknown();
        };
    }
}

final class CombinedFactory extends Factory {
    CombinedFactory(Provider a, Provider b, int index) { super(index, a, b); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 1 -> new LoadResults<LoadResult>();
            case 10 -> new StateListener();
            case 12 -> new ContextService();
            case 14 -> new SignalTask<SignalValue>();
            default -> throw unknown();
        };
    }
}

final class ContextPairFactory extends Factory {
    ContextPairFactory(Provider context, Provider runtimeInfo, int index) { super(index, context, runtimeInfo); }
    protected Object make(Object[] v) { return new ContextReader(); }
}

final class TriFactory extends Factory {
    TriFactory(Provider a, Provider b, Provider c, int index) { super(index, a, b, c); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 18 -> new DeviceStateMonitor();
            case 19 -> new DeviceState();
            default -> throw unknown();
        };
    }
}

final class QuadFactory extends Factory {
    QuadFactory(Provider a, Provider b, Provider c, Provider d, int index) { super(index, a, b, c, d); }
    protected Object make(Object[] v) {
        return switch (index) {
            case 12 -> new ConfigSignals();
            case 29 -> new DeviceProperties();
            default -> throw unknown();
        };
    }
}

final class FiveArgFactory extends Factory {
    FiveArgFactory(Provider a, Provider b, Provider c, Provider d, Provider e, int index) { super(index, a, b, c, d, e); }
    protected Object make(Object[] v) { return new ResultHandler(); }
}

final class SixArgFactory extends Factory {
    SixArgFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, int index) {
        super(index, a, b, c, d, e, f);
    }
    protected Object make(Object[] v) { return new RequestCoordinator(); }
}

final class NineArgFactory extends Factory {
    NineArgFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h,
            Provider i, int index) {
        super(index, a, b, c, d, e, f, g, h, i);
    }
    protected Object make(Object[] v) { return new RequestComposer(); }
}
