/*
 * Builds AppComponent by hand from its modules and the Robolectric application context. It checks
 * which providers return the same object on every call and which build a new one each time. Each
 * accessor is wrapped in a Supplier, so one loop can call it twice and compare identity with
 * assertSame or assertNotSame.
 */
package lib;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import app.di.*;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentTest {
    @Test
    public void providersGiveWhatTheGraphSays() {
        Context context = RuntimeEnvironment.getApplication();
        // AdsConfig is passed for two constructor slots; each slot gets its own instance.
        AppComponent c = new AppComponent(new ContextModule(context), new HostModule(), new AdsConfig(), new AdsConfig(), new Settings());
        // scoped providers build once; subcomponents and unscoped providers build on every call
        for (Supplier<Object> s : List.<Supplier<Object>>of(() -> c.requestTracker(), () -> c.requestCoordinator(), () -> c.scheduledExecutor(), () -> c.coreInfo(), () -> c.executor(),
                () -> c.deviceProperties(), () -> c.deviceStateMonitor(), () -> c.resultHandler(), () -> c.requestManager(), () -> c.coreService(), () -> c.loadResults(), () -> c.executionService(),
                () -> c.baseConfigSource.get())) {
            // Two calls and an identity check are enough: equal objects that were built twice
            // still fail assertSame.
            assertSame(s.get(), s.get());
        }
        for (Supplier<Object> s : List.<Supplier<Object>>of(() -> c.i(), () -> c.h(), () -> c.n(), () -> c.componentHolder(), () -> c.p(),
                () -> c.t(), () -> c.x(), () -> c.y(), () -> c.w(), () -> c.z(), () -> c.subcomponentEntry(), () -> c.simpleSubcomponent(),
                () -> c.requestSubcomponent(null), () -> c.scheduledTask(), () -> c.deviceInfoSource.get())) {
            assertNotSame(s.get(), s.get());
        }
    }
}
