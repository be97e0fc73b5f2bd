/*
 * Runs the launch path end to end under Robolectric and prints the labels of the three Home
 * buttons.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.tb.privacyapplock.HomeActivity;
import com.tb.privacyapplock.page.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.HomeLayoutBinding;

/** The start: App.onCreate, the launcher SplashActivity with its splash ad, then HomeActivity. Prints Home. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherGoesThroughSplashToHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Within a second, the splash ad is loaded and shown, which starts AdActivity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent ad = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The splash is stopped while the ad screen is up.
        splash.pause().stop();
        // Destroying the ad screen closes the ad, and the splash then resumes.
        Robolectric.buildActivity(AdActivity.class, ad).setup().pause().stop().destroy();
        splash.start().resume();
        // Three more seconds let the splash finish its wait and start Home.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        HomeLayoutBinding binding = home.getBinding();
        StringBuilder shown = new StringBuilder("Home shows:");
        // Read in layout order: settings, then lock, then VPN.
        for (TextView button : new TextView[] {binding.settingsButton, binding.lockButton, binding.vpnButton}) {
            shown.append(" [").append(button.getText()).append(']');
        }
        System.out.println(shown);
        assertEquals("Home shows: [Settings] [App Lock] [VPN]", shown.toString());
    }
}
