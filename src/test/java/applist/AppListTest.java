/*
 * Drives MainActivity's app-list screen under Robolectric, with packages installed into the shadow
 * package manager, and checks three things: what the two lists show, what AppSettings.mmkv stores,
 * and which LockService intents go out. The helpers row, tap and shown idle the main looper before
 * reading or clicking rows, so every assertion sees bound view holders. A locked package is stored
 * two ways: in the dash-joined string under "lockApp" and as its own boolean. The first lock
 * starts LockService, and the last unlock sends it "stopLockService". tearDown puts back the
 * static App, AdConfig and AdPlacement values the tests change, so the next test starts from the
 * same state.
 */
package applist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.MainActivity;
import com.tb.privacyapplock.adpa.AdPlacement;
import com.tb.privacyapplock.service.LockService;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import app.adloader.AdConfig;
import app.adloader.AdUtils;
import app.applock.home.AppListAdapter;
import app.config.AppSettings;
import app.databinding.AppLockListBinding;
import app.databinding.ItemMainAppListBinding;
import app.dialogs.NoticeDialog;
import app.databinding.NoticeBinding;

/** The app list: lock/unlock kept and restored, the permission branch, the service, the lock-tap ad. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    final Application app = ApplicationProvider.getApplicationContext();

    /** Installs a package; a launchable one gets a MAIN/LAUNCHER activity. */
    public static void install(String pkg, boolean launchable) {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        // The label "App <pkg>" is what shown() reads back, for example "App com.one;".
        pi.applicationInfo.nonLocalizedLabel = "App " + pkg;
        shadowOf(app.getPackageManager()).installPackage(pi);
        // Only a launchable package gets the MAIN/LAUNCHER filter. The first test installs
        // com.hidden without it, and com.hidden never appears in either list, so the screen lists
        // apps by this filter rather than by installed package.
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    /** Usage access as the phone shows it: usage stats can be read. */
    void grantUsageAccess() {
        long now = System.currentTimeMillis();
        // One usage record for com.one over the last minute is enough for the screen to treat
        // usage access as granted. The permission test shows that without it the usage-access
        // settings screen is requested instead.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName("com.one").setFirstTimeStamp(now - 60000).setLastTimeStamp(now).build());
    }

    static ItemMainAppListBinding row(RecyclerView list, int pos) {
        // Idling first lets pending layout and adapter updates run. Otherwise
        // findViewHolderForAdapterPosition can return null for a row not yet laid out, and the
        // cast plus .binding would throw.
        ShadowLooper.idleMainLooper();
        return ((AppListAdapter.AppViewHolder) list.findViewHolderForAdapterPosition(pos)).binding;
    }

    static void tap(RecyclerView list, int pos) {
        row(list, pos).lockIcon.performClick();
        // Idles again so the work the click posts (saving, moving the row, starting the service)
        // is done before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    static String shown(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ItemMainAppListBinding r = row(list, i);
            // A row whose icon drawable is null is prefixed with '-'. So "App com.one;" means the
            // icon was loaded, and "-App com.one;" would mean it was not.
            s.append(r.appIcon.getDrawable() == null ? "-" : "").append(r.appName.getText()).append(';');
        }
        return s.toString();
    }

    /**
     * The stored value is every locked package followed by '-', for example "com.one-com.two-". It
     * is null before anything was ever locked and "" after the last unlock.
     */
    static String lockApp() { return AppSettings.mmkv.decodeString("lockApp"); }

    /**
     * Each call pops one started-service intent, so null means the last step neither started nor
     * stopped the service.
     */
    Intent nextService() { return shadowOf(app).getNextStartedService(); }

    @After
    public void tearDown() {
        // The permission test clears App.autoStart when it sends the user to settings. The ad test
        // raises the show count and caches an interstitial. All three are static, so they are
        // reset here.
        App.autoStart = true;
        AdConfig.showCount = 0;
        AdPlacement.LOCK_I.requester.ad = null;
    }

    @Test
    public void lockAndUnlockAreSavedRestoredAndStartAndStopTheService() {
        install("com.one", true);
        install("com.two", true);
        install("com.hidden", false);
        ShadowSettings.setCanDrawOverlays(true);
        grantUsageAccess();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        AppLockListBinding b = c.get().getBinding();
        // With nothing locked, the locked tab shows only the empty text.
        assertEquals(View.VISIBLE, b.nullText.getVisibility());
        // secondCheckBox switches to the unlocked list, which hides both the locked list and the
        // empty text.
        b.secondCheckBox.performClick();
        assertEquals(View.GONE, b.lockList.getVisibility());
        assertEquals(View.GONE, b.nullText.getVisibility());
        assertEquals("App com.one;App com.two;", shown(b.unlockList));

        // Row 1 is com.two. Locking it saves "com.two-", sets its flag and starts LockService with
        // no action, which is the plain start.
        tap(b.unlockList, 1);
        assertEquals("com.two-", lockApp());
        assertTrue(AppSettings.mmkv.decodeBool("com.two", false));
        Intent start = nextService();
        assertEquals(LockService.class.getName(), start.getComponent().getClassName());
        assertNull(start.getAction());
        // A second lock writes com.one ahead of com.two in the stored string and sends no second
        // start intent.
        tap(b.unlockList, 0);
        assertEquals("com.one-com.two-", lockApp());
        assertNull(nextService());

        c.pause().stop().destroy();
        // A fresh activity rebuilds the locked list from storage alone.
        c = Robolectric.buildActivity(MainActivity.class).setup();
        b = c.get().getBinding();
        assertEquals("App com.one;App com.two;", shown(b.lockList));
        assertEquals(View.GONE, b.nullText.getVisibility());
        install("com.three", true);
        // A package installed later appears only after onNewIntent, at position 0 of the installed
        // adapter, while the locked list keeps its two rows.
        c.newIntent(new Intent(app, MainActivity.class));
        assertEquals("App com.one;App com.two;", shown(b.lockList));
        assertEquals("com.three", c.get().getInstalledAdapter().items.get(0).packageName);

        // Unlocking com.one clears its flag but sends nothing, because com.two is still locked.
        tap(b.lockList, 0);
        assertEquals("com.two-", lockApp());
        assertFalse(AppSettings.mmkv.decodeBool("com.one", true));
        assertNull(nextService());
        // The last unlock empties the string, sends the stop action and brings the empty text
        // back.
        tap(b.lockList, 0);
        assertEquals("", lockApp());
        assertEquals("stopLockService", nextService().getAction());
        assertEquals(View.VISIBLE, b.nullText.getVisibility());
        b.secondCheckBox.performClick();
        assertEquals("App com.three;App com.one;App com.two;", shown(b.unlockList));
    }

    /**
     * With neither overlay nor usage access, a lock tap only opens the "permission" dialog and
     * stores nothing. The positive button asks for the overlay permission with request code 1001
     * and clears App.autoStart. Each returned result moves on to the next step even though it is
     * RESULT_CANCELED, so the screen goes by the permission checks and not by the result code.
     */
    @Test
    public void withoutPermissionsGoAsksOverlayThenUsageAccessThenLocks() {
        install("com.one", true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.getBinding().secondCheckBox.performClick();
        tap(a.getBinding().unlockList, 0);
        NoticeBinding n = ((NoticeDialog) a.getSupportFragmentManager().findFragmentByTag("permission")).getBinding();
        assertEquals("The lock function requires permission, whether to go to grant?", n.contentText.getText().toString());
        assertNull(lockApp());

        n.positiveButton.performClick();
        IntentForResult overlay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(1001, overlay.requestCode);
        assertFalse(App.autoStart);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        IntentForResult usage = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.intent.getAction());
        assertEquals(1002, usage.requestCode);
        assertNull(lockApp());

        grantUsageAccess();
        // Once usage stats can be read, the usage-settings result (request code 1002) completes
        // the lock of com.one that was tapped before the dialog opened.
        shadowOf(a).receiveResult(usage.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("com.one-", lockApp());
        assertEquals(1, a.getLockedAdapter().items.size());
    }

    @Test
    public void fifthLockTapShowsInterstitialAndItsCloseResetsTheCount() {
        install("com.one", true);
        ShadowSettings.setCanDrawOverlays(true);
        grantUsageAccess();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        AdUtils.INSTANCE.loadAd(AdPlacement.LOCK_I, 0); // as the splash preloads it
        AppLockListBinding b = c.get().getBinding();
        for (int i = 0; i < 5; i++) {
            // No activity is started on taps one to four.
            assertNull(shadowOf(c.get()).getNextStartedActivity());
            (i % 2 == 0 ? b.secondCheckBox : b.firstCheckBox).performClick();
            tap(i % 2 == 0 ? b.unlockList : b.lockList, 0);
        }
        // Advancing the clock one second runs delayed posts, and that is where the interstitial's
        // activity start appears.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent ad = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(5, AppSettings.mmkv.decodeInt("lockClickNumKey", 0));
        c.pause().stop();
        // Closing the ad activity and resuming MainActivity resets the count to 0 and makes the
        // placement load a new interstitial.
        Robolectric.buildActivity(AdActivity.class, ad).setup().pause().stop().destroy();
        c.start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, AppSettings.mmkv.decodeInt("lockClickNumKey", -1));
        assertTrue(AdPlacement.LOCK_I.requester.cachedAd() instanceof InterstitialAd); // loaded again
    }
}
