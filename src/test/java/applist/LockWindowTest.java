/*
 * Starts LockService through a ServiceController, feeds foreground events into the shadow
 * UsageStatsManager and watches the shadow window manager for the lock window the service adds.
 * The service checks on its own thread, so polls sleeps real time and idles the main looper until
 * a condition holds or the time is up. The service's inputs are the static App.inForeground, the
 * "LOCK_PWD" value and the per-package booleans in MMKV. tearDown resets the flag and destroys the
 * service, so its thread and window do not carry into the next test.
 */
package applist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.tb.privacyapplock.App;
import com.tb.privacyapplock.service.LockService;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.config.AppSettings;
import app.databinding.DialogLayoutBinding;
import app.lock.KeypadAdapter;

/** The lock service: its notification, the lock window over a locked app in front, the PIN, Home and stop. */
@RunWith(RobolectricTestRunner.class)
public class LockWindowTest {
    final Application app = ApplicationProvider.getApplicationContext();
    ServiceController<LockService> service;

    List<View> windows() {
        // Every view added through the window manager; an empty list means no lock window is
        // shown.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /** The phone reports pkg as moved to the foreground now. */
    void inFront(String pkg) {
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /** Lets the checker poll (300 ms, own thread) and runs what it posts, until done or ms pass. */
    static void polls(int ms, BooleanSupplier done) throws InterruptedException {
        // Works in 100 ms steps, so polls(800, ...) sleeps at most eight times. done is checked
        // before each step, and a supplier that always returns false always waits the full time.
        for (int t = 0; t < ms && !done.getAsBoolean(); t += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    static void keys(DialogLayoutBinding b, String digits) {
        for (char c : digits.toCharArray()) {
            ((KeypadAdapter.KeypadViewHolder) b.recyclerView.findViewHolderForAdapterPosition(c - '1')).binding.itemRoot.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        App.inForeground = false;
        if (service != null) service.destroy();
    }

    @Test
    public void lockedAppInFrontIsCoveredUntilTheRightPin() throws InterruptedException {
        AppSettings.mmkv.encode("LOCK_PWD", "1234");
        AppSettings.mmkv.encode("com.one", true); // as the app list saves a locked app
        App.inForeground = true; // an activity of this app is started
        service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        // The foreground notification uses a channel whose id is the app's package name, and that
        // channel is registered with NotificationManager.
        assertEquals(app.getPackageName(), n.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(app.getPackageName()));

        inFront("com.one");
        // While App.inForeground is true, a locked app in front gets no window.
        polls(800, () -> false);
        assertTrue(windows().isEmpty());
        App.inForeground = false;
        // Once the flag is false, the next check covers the locked app with exactly one window.
        polls(5000, () -> !windows().isEmpty());
        assertEquals(1, windows().size());
        DialogLayoutBinding b = service.get().getLockManager().binding;
        assertEquals("Please enter password", b.tvTips1.getText().toString());

        // A wrong four-digit PIN changes the tip text. After two more wrong entries, three in all,
        // dialogContainer shows, and positiveButton hides it again.
        keys(b, "1111");
        assertTrue(b.tvTips1.getText().toString().startsWith("Your Password is wrong"));
        keys(b, "11112222");
        assertEquals(View.VISIBLE, b.dialogContainer.getVisibility());
        b.positiveButton.performClick();
        assertEquals(View.GONE, b.dialogContainer.getVisibility());
        // The right PIN removes the window, and the same app staying in front is not locked again.
        keys(b, "1234");
        assertTrue(windows().isEmpty());
        polls(800, () -> false); // still in front: not asked again
        assertTrue(windows().isEmpty());

        // Moving an unlocked app to the front never adds a window; it is what makes the next
        // return of com.one count as a new visit.
        inFront("com.two"); // not locked
        polls(800, () -> false);
        assertTrue(windows().isEmpty());
        inFront("com.one"); // back again: asked again
        polls(5000, () -> !windows().isEmpty());
        assertEquals(1, windows().size());
        inFront("com.two"); // an unlocked app in front, no Home broadcast: the window goes
        polls(5000, () -> windows().isEmpty());
        assertTrue(windows().isEmpty());
    }

    @Test
    public void homeDismissesTheWindowAndStopActionStopsTheService() throws InterruptedException {
        // No "LOCK_PWD" is set here, since the window is only dismissed and never unlocked.
        AppSettings.mmkv.encode("com.one", true);
        App.inForeground = false; // no activity of this app is started
        service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        inFront("com.one");
        polls(5000, () -> !windows().isEmpty());
        assertEquals(1, windows().size());

        // Home is simulated by two steps: a launcher moves to the front, and the
        // close-system-dialogs broadcast with reason "homekey" arrives. Together they remove the
        // window.
        inFront("com.launcher");
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        polls(800, () -> false);
        assertTrue(windows().isEmpty());

        // The stop action given in a second start command makes the service stop itself, leave the
        // foreground and remove its notification.
        service.withIntent(new Intent(app, LockService.class).setAction("stopLockService")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).getNotificationShouldRemoved());
    }
}
