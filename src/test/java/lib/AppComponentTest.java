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
        AppComponent c = new AppComponent(new ContextModule(context), new HostModule(), new AdsConfig(), new AdsConfig(), new Settings());
        // scoped providers build once; subcomponents and unscoped providers build on every call
        for (Supplier<Object> s : List.<Supplier<Object>>of(() -> c.o(), () -> c.q(), () -> c.d(), () -> c.s(), () -> c.c(),
                () -> c.a(), () -> c.B(), () -> c.r(), () -> c.g(), () -> c.u(), () -> c.A(), () -> c.b(),
                () -> c.baseConfigSource.get())) {
            assertSame(s.get(), s.get());
        }
        for (Supplier<Object> s : List.<Supplier<Object>>of(() -> c.i(), () -> c.h(), () -> c.n(), () -> c.m(), () -> c.p(),
                () -> c.t(), () -> c.x(), () -> c.y(), () -> c.w(), () -> c.z(), () -> c.l(), () -> c.j(),
                () -> c.v(null), () -> c.k(), () -> c.deviceInfoSource.get())) {
            assertNotSame(s.get(), s.get());
        }
    }
}
