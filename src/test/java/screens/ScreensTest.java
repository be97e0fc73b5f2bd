/*
 * Exercises the app's screens under Robolectric: the splash timing and its hand-off to Home, and
 * Home's buttons along with its choice of whether to show the connect tips dialog. It also covers
 * the settings rows, the privacy page, the notice and success dialogs, and what activities do when
 * left in the background. Tests steer behaviour through static flags on App, AreaLimitHelper,
 * UserPlanAssigner, MobileAds and AdConfig and through AppSettings values. They read the outcome
 * from the next started intent, fragments found by tag and recorded analytics events. settle and
 * reset bracket each test so state from one does not leak into the next, and the clock advances in
 * 100 ms steps so delayed work runs at its own time.
 */
package screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.*;
import android.net.*;
import android.os.Process;
import android.view.*;

import androidx.fragment.app.*;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.*;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.*;
import com.tb.privacyapplock.lock.CheckPwdActivity;
import com.tb.privacyapplock.page.*;
import com.tb.privacyapplock.service.LockService;

import java.util.*;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import app.adloader.AdConfig;
import app.config.*;
import app.databinding.*;
import app.dialogs.*;

/** Splash, Home, connect tips, settings, privacy page, notice dialogs, activity callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tb.privacyapplock", "app.applock.home"}) // their clock is the looper's
public class ScreensTest {
    // Fragment tag under which Home adds the connect tips dialog.
    private static final String TIPS = "DialogConnectVTips";
    private final Application app = ApplicationProvider.getApplicationContext();
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);

    @Before
    public void settle() {
        ShadowLooper.idleMainLooper(); // App.onCreate's VPN state report
        // Cleared after the startup report so each test sees only the events it causes.
        analytics.events.clear();
    }

    @After
    public void reset() {
        // These statics keep their values between tests, so each is put back to the default the
        // other tests expect.
        App.inForeground = App.vpnConnected = AreaLimitHelper.inRestrictedArea = UserPlanAssigner.assigned = false;
        App.autoStart = true;
        MobileAds.noFill = false;
        AdConfig.clickCount = AdConfig.showCount = 0;
        // Unpauses the frames that splash paused and forgets processes killed by the
        // restricted-area test.
        ShadowChoreographer.setPaused(false);
        ShadowProcess.clearKilledProcesses();
    }

    /** Frames (the progress bar) run as the clock moves, not all at once. */
    private SplashActivity splash(boolean network, boolean leave) {
        // Either a connected Wi-Fi network or none at all; the splash branches on whether one is
        // active.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                network ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaving simulates the user going away before the splash timer fires.
        if (leave) splash.pause().stop();
        return splash.get();
    }

    private static void idle(int ms) {
        // Advances in 100 ms steps, rounding up: idle(250) steps at t = 0, 100 and 200, moving the
        // clock 300 ms, and work posted during one step runs on a later step at its own due time.
        for (int t = 0; t < ms; t += 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String next(Activity activity) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        // Implicit intents become action, data and EXTRA_TEXT. Explicit ones become the class name
        // after its last dot plus a word per flag, so VMainActivity with isAutoC and isBPlan reads
        // "VMainActivity auto b". The intent is consumed, so a second call reports the next start
        // or null.
        return i == null ? null : i.getComponent() == null
                ? i.getAction() + " " + i.getDataString() + " " + i.getStringExtra(Intent.EXTRA_TEXT)
                : i.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + (i.getBooleanExtra("isAutoC", false) ? " auto" : "") + (i.getBooleanExtra("isBPlan", false) ? " b" : "")
                + (i.getBooleanExtra("isHotReboot", false) ? " hot" : "");
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets work posted while Home starts, such as adding the tips dialog, run before the
        // caller looks.
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static NoticeBinding notice(FragmentActivity host, String tag) {
        return ((NoticeDialog) host.getSupportFragmentManager().findFragmentByTag(tag)).getBinding();
    }

    private static String texts(NoticeBinding b) {
        // Title, content, negative label, negative visibility (0 visible, 8 gone) and positive
        // label, joined by '|' so a single string can be compared.
        return b.titleText.getText() + "|" + b.contentText.getText() + "|" + b.negativeButton.getText() + "|"
                + b.negativeButton.getVisibility() + "|" + b.positiveButton.getText();
    }

    @Test
    public void splashWithoutNetworkGoesHomeAtTwoSecondsIgnoringBack() {
        AppSettings.mmkv.encode("IS_NEED_OPEN_SERVICE", true);
        // Today's stored click count is expected to be loaded into AdConfig.clickCount when the
        // splash starts.
        AppSettings.mmkv.encode(AdConfig.keyForToday("click"), 3);
        SplashActivity splash = splash(false, false);
        // With IS_NEED_OPEN_SERVICE set, the splash starts LockService.
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(3, AdConfig.clickCount);
        // Back, both down and up, must neither end the splash nor start anything early.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Nothing has started at 1.9 s; Home starts at 2 s and the splash finishes.
        idle(1900);
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        idle(100);
        assertEquals("HomeActivity", next(splash));
        assertTrue(splash.isFinishing());
        int progress = splash.getBinding().progressBar.getProgress();
        // Progress runs from 0 to 100 over 10 s, so 2 s should read about 20; the range allows for
        // frame timing.
        assertTrue("progress at 2 s: " + progress, progress >= 15 && progress <= 25);
        // 2 s plus 8.2 s passes the 10 s mark.
        idle(8200);
        assertEquals(100, splash.getBinding().progressBar.getProgress()); // 0 to 100 over 10 s
    }

    @Test
    public void splashLeftEarlyOnlyFinishesAndWithoutAdGoesOnAfterTimeout() {
        SplashActivity left = splash(false, true);
        assertNull(shadowOf(app).getNextStartedService());
        // A splash left before its timer still finishes at 2 s but starts nothing.
        idle(2000);
        assertTrue(left.isFinishing());
        assertNull(next(left));

        // With no ad to fill, the splash waits for the ad attempts to time out before going Home.
        MobileAds.noFill = true;
        SplashActivity noAd = splash(true, false);
        idle(9800); // 500 ms, then tries every 300 ms for 9.5 s
        // 500 ms plus 9.5 s is 10 s, so nothing has started at 9.8 s but Home has by 10.2 s.
        assertNull(next(noAd));
        idle(400);
        assertEquals("HomeActivity", next(noAd));
    }

    @Test
    public void homeButtonsOpenSettingsPinScreensAndVpn() {
        UserPlanAssigner.assigned = true; // connect tips already shown in this process
        // One usage record makes the app treat usage access as granted, so the lock button goes to
        // a PIN screen.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName("a.b").setFirstTimeStamp(0).setLastTimeStamp(1).build());
        HomeActivity home = home();
        HomeLayoutBinding buttons = home.getBinding();
        buttons.settingsButton.performClick();
        assertEquals("SettingActivity", next(home));
        // With no PIN saved the lock button opens the set screen; once one is saved it opens the
        // check screen.
        buttons.lockButton.performClick();
        assertEquals("SetLockPwdActivity", next(home));
        AppSettings.mmkv.encode("LOCK_PWD", "1234");
        buttons.lockButton.performClick();
        assertEquals("CheckPwdActivity", next(home));
        buttons.vpnButton.performClick();
        assertEquals("VMainActivity", next(home));
    }

    @Test
    public void lockWithoutUsageAccessAsksForItAndVpnInRestrictedAreaEndsTheApp() {
        UserPlanAssigner.assigned = true;
        HomeActivity home = home();
        // Without usage records the lock button asks for usage access instead.
        home.getBinding().lockButton.performClick();
        ShadowLooper.idleMainLooper();
        NoticeBinding ask = notice(home, "permission");
        assertTrue(texts(ask), texts(ask).matches("Notice!\\|The lock function requires .*\\|Cancel\\|0\\|Go"));
        ask.positiveButton.performClick();
        // Go opens the system usage-access settings page and clears App.autoStart.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS null null", next(home));
        assertFalse(App.autoStart);

        // In a restricted area the VPN button starts nothing and shows a Limit notice with its
        // negative button gone (8).
        AreaLimitHelper.inRestrictedArea = true;
        home.getBinding().vpnButton.performClick();
        ShadowLooper.idleMainLooper();
        NoticeBinding limit = notice(home, "Limit");
        assertTrue(texts(limit), texts(limit).matches("Notice!\\|Due to policy reasons.*\\|Cancel\\|8\\|Got it"));
        assertNull(next(home));
        // Got it kills the app's own process and finishes Home.
        limit.positiveButton.performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void connectTipsTitleOpensVpnIconOnlyClosesOncePerProcess() {
        // assigned was reset to false, so this Home shows the tips dialog.
        HomeActivity home = home();
        ((ConnectVDialog) home.getSupportFragmentManager().findFragmentByTag(TIPS)).getBinding().iconView.performClick();
        // Closing by the icon dismisses the dialog and starts nothing.
        ShadowLooper.idleMainLooper();
        assertNull(next(home));
        assertNull(home.getSupportFragmentManager().findFragmentByTag(TIPS));
        // A new intent to the same Home does not bring the tips back within this process.
        home.onNewIntent(new Intent(home, HomeActivity.class));
        assertNull(home.getSupportFragmentManager().findFragmentByTag(TIPS));

        UserPlanAssigner.assigned = false; // as a hot restart with dialogPeriodFlag 1 does
        home = home();
        ConnectVDialog tips = (ConnectVDialog) home.getSupportFragmentManager().findFragmentByTag(TIPS);
        // The title opens the VPN screen with isAutoC and dismisses the dialog.
        tips.getBinding().titleText.performClick();
        assertEquals("VMainActivity auto", next(home));
        assertFalse(tips.getDialog().isShowing());
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event e : analytics.events) names.add(e.name);
        // One show and close for the first Home, then a show and click for the second, in that
        // order.
        assertEquals(List.of("prap_v_show_pop", "prap_v_close_pop", "prap_v_show_pop", "prap_v_click_pop"), names);
    }

    /** Each row: restricted area, stored plan, plan-b rate, referrer, dialog flag, VPN on -> what Home does. */
    @Test
    public void checkConnectTipsChoosesByAreaPlanReferrerAndFlag() {
        // Row 2 reads as: not restricted, no stored plan, plan-b rate 100, a gclid referrer, flag
        // 1 and VPN off, so plan b is drawn and Home starts VMainActivity with auto and b. Row 1
        // draws nothing because the area is restricted. Row 4's rate 0 gives plan a. With plan a,
        // flags 2 and 3 show the dialog only for the referrers listed, flag 4 shows nothing, and
        // flag 1 shows it only while the VPN is off.
        Object[][] rows = {
                {true, "", 100L, "gclid", 1L, false, "nothing plan="},
                {false, "", 100L, "gclid", 1L, false, "VMainActivity auto b plan=b"},
                {false, "b", 100L, "gclid", 1L, true, "nothing plan=b"},
                {false, "", 0L, "gclid", 2L, false, "dialog plan=a"},
                {false, "a", 100L, "organic", 2L, false, "nothing plan=a"},
                {false, "", 100L, "utm_source=facebook.com", 3L, false, "dialog plan=a"},
                {false, "a", 100L, "organic", 3L, false, "nothing plan=a"},
                {false, "a", 100L, "", 4L, false, "nothing plan=a"},
                {false, "a", 100L, "", 1L, true, "nothing plan=a"},
                {false, "a", 100L, "", 1L, false, "dialog plan=a"},
        };
        for (Object[] row : rows) {
            AreaLimitHelper.inRestrictedArea = (Boolean) row[0];
            // Written through properties[7], the same slot read back when the outcome is
            // formatted.
            AppSettings.planType.setValue(AppSettings.properties[7], (String) row[1]);
            AppSettings.setPlanBRate((Long) row[2]);
            AppSettings.setInstallReferrerStr((String) row[3]);
            AppSettings.setDialogEventFlag((Long) row[4]);
            App.vpnConnected = (Boolean) row[5];
            // Cleared on every row so each decision starts fresh, as in a new process.
            UserPlanAssigner.assigned = false;
            // Emptied so the check below sees only the property reported for this row.
            analytics.userProperties.clear();
            // The row itself is the failure message, naming the case that broke.
            assertEquals(Arrays.toString(row), row[6], outcome() + " plan=" + AppSettings.planType.getValue(AppSettings.properties[7]));
            if ("".equals(row[1]) && !AreaLimitHelper.inRestrictedArea) { // a plan was drawn and reported
                assertEquals(AppSettings.planType.getValue(AppSettings.properties[7]), analytics.userProperties.get("prap_user_type"));
            }
        }
        // Nothing is changed after the last row, so this call shows the once-per-process guard
        // alone.
        assertEquals("nothing", outcome()); // the last row's dialog was shown: once per process
    }

    private static String outcome() {
        HomeActivity home = home();
        String next = next(home);
        // A started activity takes precedence over the dialog; next() consumes it, so the intent
        // is read only once.
        return next != null ? next : home.getSupportFragmentManager().findFragmentByTag(TIPS) != null ? "dialog"
                : "nothing";
    }

    @Test
    public void settingsRowsAndPrivacyPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AboutBinding rows = settings.getBinding();
        // The store link that the share and update rows below both use.
        String store = "market://details?id=" + app.getPackageName();
        rows.contactsText.performClick();
        // Contact sends mail to the contact address with no body.
        assertEquals("android.intent.action.SENDTO mailto:" + app.getString(R.string.contact_email) + " null",
                next(settings));
        rows.shareText.performClick();
        // Share carries the store link as EXTRA_TEXT, with no data.
        assertEquals("android.intent.action.SEND null " + store, next(settings));
        rows.updateText.performClick();
        assertEquals("android.intent.action.VIEW " + store + " null", next(settings));
        rows.privacyText.performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        // The intent the privacy row started is used to build the page, so the page loads what
        // settings passed.
        PrivacyPage page = Robolectric.buildActivity(PrivacyPage.class, privacy).setup().get();
        assertEquals("https://policy-site.example/home", shadowOf(page.getBinding().webView).getLastLoadedUrl());
        // The back icons finish the page and then the settings screen.
        page.getBinding().backIcon.performClick();
        assertTrue(page.isFinishing());
        rows.backIcon.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void noticeAndSuccessDialogsShowTextsAndCallOnceAfterDismissing() {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // A one-slot array lets the callbacks read the dialog that is assigned after they are
        // created.
        DialogFragment[] shown = new DialogFragment[1];
        // Arguments run content, title, negative label, positive label and negative visibility,
        // then the positive and negative callbacks and a mask.
        NoticeDialog notice = new NoticeDialog("Body", "Title", "No", "Yes", View.GONE,
                () -> record(calls, "yes", shown[0]), () -> record(calls, "no", shown[0]), 0);
        SetSuccessDialog success = new SetSuccessDialog(() -> record(calls, "close", shown[0]));
        shown[0] = notice;
        notice.show(host.getSupportFragmentManager(), "notice");
        ShadowLooper.idleMainLooper();
        assertEquals("Title|Body|No|8|Yes", texts(notice(host, "notice"))); // mask 0 keeps every text passed
        // Only the positive callback should run, and only after the dialog is gone.
        notice.getBinding().positiveButton.performClick();
        shown[0] = success;
        success.show(host.getSupportFragmentManager(), "success");
        ShadowLooper.idleMainLooper();
        success.getBinding().closeButton.performClick();
        ShadowLooper.idleMainLooper();
        // Each callback saw its dialog no longer showing, so dismissal happens before the callback
        // runs.
        assertEquals(List.of("yes dismissed", "close dismissed"), calls);
        // Both dialogs are removed from the fragment manager.
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    private static Unit record(List<String> calls, String name, DialogFragment dialog) {
        // A dialog with no Dialog object yet, or one that is hidden, both count as dismissed.
        calls.add(name + (dialog.getDialog() == null || !dialog.getDialog().isShowing() ? " dismissed" : " showing"));
        // Kotlin function types returning Unit need Unit.INSTANCE when written in Java.
        return Unit.INSTANCE;
    }

    @Test
    public void comingBackAfterThreeSecondsOpensSplashOverPinScreen() {
        // With the period flag at 1, coming back after enough time away opens the splash.
        AppSettings.setDialogPeriodFlag(1L);
        UserPlanAssigner.assigned = true;
        ActivityController<CheckPwdActivity> pin = Robolectric.buildActivity(CheckPwdActivity.class).setup();
        pin.pause().stop();
        idle(2900);
        // Back after 2.9 s starts nothing, and the time away is measured again from this new stop.
        pin.restart().resume().pause().stop();
        assertNull("back within 3 s", next(pin.get()));
        // 3 s away is enough: the restart opens the splash with isHotReboot, finishes the PIN
        // screen and clears assigned.
        idle(3000);
        pin.restart();
        assertEquals("SplashActivity hot", next(pin.get()));
        assertTrue(pin.get().isFinishing());
        assertFalse(UserPlanAssigner.assigned);
    }

    @Test
    public void adActivityLeftInBackgroundClosesAfterTwoAndAHalfSeconds() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().pause().stop().get();
        // Still open after 2.4 s in the background; closed at 2.5 s.
        idle(2400);
        assertFalse(ad.isFinishing());
        idle(100);
        assertTrue(ad.isFinishing());
    }
}
