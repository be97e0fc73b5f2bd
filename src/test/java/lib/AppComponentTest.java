package lib;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import app.di.*;
import com.google.android.gms.internal.ads.t2_2;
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
        AdsConfig requestConfig = new AdsConfig();
        Settings settings = new Settings();
        AppComponent c = new AppComponent(new ContextModule(context), new HostModule(), new AdsConfig(), requestConfig, settings);
        // scoped providers build once; subcomponents and unscoped providers build on every call
        for (Supplier<Object> s : List.<Supplier<Object>>of(() -> c.o(), () -> c.q(), () -> c.d(), () -> c.s(), () -> c.c(),
                () -> c.a(), () -> c.B(), () -> c.r(), () -> c.g(), () -> c.u(), () -> c.A(), () -> c.b(),
                () -> c.baseConfigSource.get())) {
            assertSame(s.get(), s.get());
        }
        for (Supplier<Object> s : List.<Supplier<Object>>of(() -> c.i(), () -> c.h(), () -> c.n(), () -> c.m(), () -> c.p(),
                () -> c.t(), () -> c.x(), () -> c.y(), () -> c.w(), () -> c.z(), () -> c.l(), () -> c.j(),
                () -> c.v(null), () -> c.deviceInfoSource.get())) {
            assertNotSame(s.get(), s.get());
        }
        // instance providers give their instance; the set provider joins its one collection contribution
        assertSame(c, c.componentSource.get());
        assertSame(settings, c.adIdSource.get());
        assertSame(requestConfig, c.configValueSource.get());
        assertSame(context, c.contextSource.get());
        assertEquals(context.getPackageName(), c.stringSource.get());
        assertEquals(1, c.listenerSetSource.get().size());
        t2_2 task = c.k();
        assertSame(c.d(), task.executor);
        assertSame(settings, task.adId);
        assertNotSame(task, c.k());
    }
}
