/*
 * Drives the VPN screens under Robolectric: the connect screen, the server list, the result page
 * and the view model's fast-server pick. Each test builds activities and taps bound views. It then
 * advances the main looper and wall time through waitFor until connectionState reaches the wanted
 * State, and checks the status text, logged analytics events and the next started activity. Static
 * state shared across tests (ping program, VPN flag, ad counters and cached ads, selected server,
 * fast city) is restored in resetStatics after each test. Servers come from a JSON string built by
 * storeServers, and the fast-server test replaces the ping program with a shell script whose
 * reported time is the IP's last octet.
 */
package vpn;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;

import app.adloader.AdConfig;
import app.applock.home.ServerConfig;
import app.config.AppSettings;
import app.config.AppUtils;
import app.config.PingIpCoroutine;
import app.vpn.VPNViewModel;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.preference.DataStore;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.adpa.AdPlacement;
import com.tb.privacyapplock.v.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import profile.ProfileManager;

/** The VPN screens through the shadowsocks stand-in, the server list and the "Fast server" rules. */
@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    /** Runs the main looper until done (at most 8 s); the connect ad wait counts real time, so real time passes too. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Each round idles the looper clock and sleeps the same 50 ms, so a deadline kept in
        // either clock moves forward; the condition is checked first, so one already met returns
        // without idling.
        for (int i = 0; i < 160 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Re-checks after the loop so a timeout fails here instead of letting the test go on in
        // the wrong state.
        assertTrue(done.call());
    }

    /**
     * Matches by event name only, ignoring parameters and how many times the event was logged.
     */
    static boolean logged(String event) {
        return FirebaseAnalytics.getInstance(App.getInstance()).events.stream().anyMatch(e -> e.name.equals(event));
    }

    /**
     * Pops the next started activity from the shadow's queue, so each call consumes one; null when
     * none is queued, which the asserts use to prove nothing more was started.
     */
    static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String status(VMainActivity a) {
        return a.getBinding().statusText.getText().toString();
    }

    /** Taps connect (or disconnect) with the VPN permission already held: the launcher answers at once. */
    static void tap(VMainActivity a) {
        // A null prepare result makes the shadow VpnService.prepare report consent as already
        // given, so the click goes straight to connecting instead of starting the consent
        // activity.
        ShadowVpnService.setPrepareResult(null);
        a.getBinding().animatorIcon.performClick();
        // Runs what the click posted to the main looper before the caller checks the status.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Captured per test instance before the test runs, so resetStatics can put back the ping
     * program that the fast-server test replaces.
     */
    private final String devicePing = PingIpCoroutine.program;

    @After
    public void resetStatics() {
        PingIpCoroutine.program = devicePing;
        App.vpnConnected = false;
        MobileAds.noFill = false;
        AdConfig.clickCount = 0;
        AdConfig.showCount = 0;
        // Clears every placement's loaded ad so one test's fill cannot be shown by the next.
        for (AdPlacement p : AdPlacement.values()) p.requester.ad = null;
        // Null selection and fast city return the view model to its default pick.
        ServerConfig.selectedServer = null;
        ServerConfig.fastCity = null;
    }

    @Test
    public void connectAsksPermissionShowsTheAdOnceThenConnectedAndResult() throws Exception {
        // setup() drives create, start and resume, so bindings are filled before the asserts.
        VMainActivity a = Robolectric.buildActivity(VMainActivity.class).setup().get();
        assertEquals("Fast server", a.getBinding().nameText.getText().toString());
        assertEquals("Connect", status(a));
        // No setPrepareResult here, so the click must start the consent activity for a result,
        // which the next line picks up.
        a.getBinding().animatorIcon.performClick();
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;   // the system's VPN consent
        // RESULT_OK stands for the user granting consent, and this is what moves the screen to
        // Connecting.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, null);
        // Drops what is queued so far, so the ad intent read after Connected is the first one
        // seen.
        shadowOf(a).clearNextStartedActivities();
        assertEquals("Connecting...", status(a));
        assertNotNull(a.getBinding().animatorIcon.getAnimation());
        // While connecting, touches are consumed (dispatch returns true) and back does not finish
        // the screen.
        assertTrue(a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        a.onBackPressed();
        assertFalse(a.isFinishing());

        waitFor(() -> a.connectionState == State.Connected);
        assertEquals("Disconnect", status(a));
        assertTrue(App.vpnConnected);
        // The profile written for the service must point at the selected server's IP.
        assertEquals(ServerConfig.selectedServer.getPa_ip(), ProfileManager.INSTANCE.getProfile(DataStore.INSTANCE.getProfileId()).getHost());
        assertTrue(logged("prap_v_succ_link"));
        // With ads filling, the Connected step opens the interstitial first; the result page comes
        // only after it closes.
        Intent ad = shadowOf(a).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // 1.1 s of sleep plus 3 s of looper time lets the connection timer tick at least once, so
        // the display reads between 1 and 9 seconds.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(a.getBinding().timeText.getText().toString().matches("00:00:0[1-9]"));
        assertNull(started(a));   // the service's own Connecting report started no second job (no second ad)
        // Finishing the ad activity is what lets the main screen go on to the result page.
        Robolectric.buildActivity(AdActivity.class, ad).setup().get().finish();
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), result.getComponent().getClassName());

        ActivityResult page = Robolectric.buildActivity(ActivityResult.class, result).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After a second of looper time the page must not show the Disconnected text used on the
        // disconnect path.
        assertNotEquals("Disconnected", page.getBinding().statusText.getText().toString());
        assertEquals(1, page.getBinding().cardContainer.getChildCount());   // the result native ad
    }

    @Test
    public void disconnectWithoutAdGoesStoppedAndResultShowsDisconnected() throws Exception {
        // noFill makes ad loads fail, so no interstitial sits between a state change and the
        // result page.
        MobileAds.noFill = true;
        VMainActivity a = Robolectric.buildActivity(VMainActivity.class).setup().get();
        tap(a);
        waitFor(() -> a.connectionState == State.Connected);
        assertEquals(ActivityResult.class.getName(), started(a));   // no ad: the Connected step opens it
        // A second tap while connected disconnects.
        tap(a);
        assertEquals("Disconnecting...", status(a));
        waitFor(() -> a.connectionState == State.Stopped);
        assertEquals("Connect", status(a));
        assertEquals("00:00:00", a.getBinding().timeText.getText().toString());
        assertFalse(App.vpnConnected);
        // The connection-time event is expected once the disconnect completes.
        assertTrue(logged("prap_v_contime"));

        // This is the disconnect's result page, because started(a) above already consumed the
        // connect one.
        Intent result = shadowOf(a).getNextStartedActivity();
        ActivityResult page = Robolectric.buildActivity(ActivityResult.class, result).setup().get();
        assertEquals("Disconnected", page.getBinding().statusText.getText().toString());
        // The page's icon is checked against the flag for the resultCountry extra, so the page
        // must draw the flag of the country the intent carried.
        int flag = AppUtils.INSTANCE.getCountryFlagRes(result.getStringExtra("resultCountry"));
        assertEquals(flag, shadowOf(page.getBinding().countryIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingMidTransitionRollsBackUnlessBusy() throws Exception {
        MobileAds.noFill = true;
        ActivityController<VMainActivity> c = Robolectric.buildActivity(VMainActivity.class).setup();
        VMainActivity a = c.get();
        tap(a);
        c.pause().stop();   // the app goes to the background while Connecting
        // Leaving while Connecting rolls straight back to Stopped and cancels the job the view
        // model kept for the connect.
        assertEquals(State.Stopped, a.connectionState);
        assertTrue(a.getViewModel().getPendingJob().isCancelled());
        assertTrue(logged("prap_v_fail_clcik"));
        c.restart().resume();
        // Waiting past the connect delays in both clocks shows that the cancelled job does not
        // connect after the screen returns.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Connect", status(a));
        assertFalse(App.vpnConnected);

        tap(a);
        waitFor(() -> a.connectionState == State.Connected);
        tap(a);
        c.pause().stop();   // Stopping falls back to Connected
        assertEquals("Disconnect", status(a));
        c.restart().resume();
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Still connected after the wait, so the rolled-back disconnect did not complete later.
        assertTrue(App.vpnConnected);

        tap(a);
        Robolectric.buildActivity(ActivityResult.class).setup();   // another screen of the app is up: App.inForeground
        c.pause().stop();
        // With another app screen up, stopping this one does not roll back, and the disconnect
        // runs through to Stopped.
        waitFor(() -> a.connectionState == State.Stopped);
    }

    @Test
    public void autoConnectStartsAfterDelayAndBPlanReloadsTheOtherAds() throws Exception {
        // isAutoC makes the screen connect by itself after a delay; isBPlan turns on the B-plan ad
        // handling checked at the end.
        Intent auto = new Intent().putExtra("isAutoC", true).putExtra("isBPlan", true);
        ShadowVpnService.setPrepareResult(null);
        VMainActivity a = Robolectric.buildActivity(VMainActivity.class, auto).setup().get();
        // Stopped after 300 ms but Connecting by 500 ms, which pins the auto-connect delay between
        // those two times.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(State.Stopped, a.connectionState);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(State.Connecting, a.connectionState);
        // No lock interstitial is cached while connecting.
        assertNull(AdPlacement.LOCK_I.requester.cachedAd());
        waitFor(() -> a.connectionState == State.Connected);
        ShadowLooper.idleMainLooper();
        // Once connected, the B plan is switched off and the lock placement's ad has been loaded.
        assertFalse(a.bPlanEnabled);
        assertNotNull(AdPlacement.LOCK_I.requester.cachedAd());
    }

    /** Stores servers in Germany (serListStr), given as "city:last octet"; the octet is also the fake ping's delay. */
    static void storeServers(String... cityOctets) {
        StringBuilder json = new StringBuilder();
        for (String s : cityOctets) {
            String[] p = s.split(":");
            // Entries are joined with commas under pa_server; for example "Munich:8" stores Munich
            // at 192.0.2.8.
            json.append(json.length() > 0 ? "," : "").append("{'pa_account':'aes-256-gcm','pa_port':8388,'pa_password':'pw',")
                .append("'pa_coun':'Germany','pa_city':'").append(p[0]).append("','pa_ip':'192.0.2.").append(p[1]).append("'}");
        }
        AppSettings.setSerListStr("{'pa_server':[" + json + "]}");
    }

    static int icon(RecyclerView rows, int row, int id) {
        // Reads the drawable resource that the ImageView with this id in the given row was created
        // from.
        return shadowOf(((ImageView) rows.getChildAt(row).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void serverListReturnsTheChosenServerAndVpnScreenConnectsToIt() throws Exception {
        storeServers("Berlin:7", "Munich:8");
        VMainActivity main = Robolectric.buildActivity(VMainActivity.class).setup().get();
        // The list opens for a result under request code 1000, and its answer comes back under
        // that code.
        main.getBinding().serviceLayout.performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1000, open.requestCode);
        SelectedServiceActivity list = Robolectric.buildActivity(SelectedServiceActivity.class, open.intent).setup().get();
        RecyclerView rows = list.getBinding().recyclerView;
        // Measuring and laying out the RecyclerView by hand at 1080x1920 creates its row views.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        String[] names = new String[rows.getChildCount()];
        for (int i = 0; i < names.length; i++) names[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
        // Fast server heads the list, then each stored server as "country -city".
        assertArrayEquals(new String[] {"Fast server", "Germany -Berlin", "Germany -Munich"}, names);
        assertEquals(R.drawable.ic_check, icon(rows, 0, R.id.iv_check));   // the stored choice
        assertEquals(R.drawable.ic_unchecked, icon(rows, 1, R.id.iv_check));
        assertEquals(R.drawable.ic_circle_germany, icon(rows, 1, R.id.iv_country));

        // Picking Munich and then the connect button should finish the list with RESULT_OK and the
        // country in the result intent.
        rows.getChildAt(2).performClick();
        list.getBinding().connectText.performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals("Germany", chosen.getStringExtra("country"));

        ShadowVpnService.setPrepareResult(null);
        // Delivering the list's result starts connecting at once, since consent was set just
        // above.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, chosen);
        ShadowLooper.idleMainLooper();
        assertEquals(State.Connecting, main.connectionState);
        assertEquals("Germany -Munich", main.getBinding().nameText.getText().toString());
        assertTrue(logged("prap_vpn_link"));
        waitFor(() -> main.connectionState == State.Connected);
        // Munich was stored at octet 8, so this IP shows the picked row became the selected
        // server.
        assertEquals("192.0.2.8", ServerConfig.selectedServer.getPa_ip());
        // The chosen name is also saved to settings.
        assertEquals("Germany -Munich", AppSettings.getSelectedSerName());
    }

    @Test
    public void backOnTheServerListShowsTheInterstitialThenCloses() {
        SelectedServiceActivity list = Robolectric.buildActivity(SelectedServiceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        list.getBinding().backIcon.performClick();
        // Back first shows the interstitial and keeps the list open; it finishes only once the ad
        // closes.
        assertFalse(list.isFinishing());
        Intent ad = shadowOf(list).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        Robolectric.buildActivity(AdActivity.class, ad).setup().get().finish();
        assertTrue(list.isFinishing());
    }

    static SerBean pickFast(String... fastCities) throws Exception {
        // No cities means a null fastCity.
        ServerConfig.fastCity = fastCities.length == 0 ? null : new FastCity(new ArrayList<>(asList(fastCities)));
        VPNViewModel vm = new VPNViewModel();
        // The Fast server name makes selectService choose by the fast-city rules rather than a
        // named server.
        vm.setServerName("Fast server");
        // runBlocking bridges the suspend call: the lambda gets the continuation and passes it to
        // selectService, along with the current time in ms.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.selectService(System.currentTimeMillis(), c));
        return ServerConfig.selectedServer;
    }

    @Test
    public void fastServerPicksAmongTheFastCitiesAndPingsOnlyMoreThanThree() throws Exception {
        File log = File.createTempFile("pings", ".log");
        File ping = File.createTempFile("ping", ".sh");
        // The script keeps its last argument (the IP), logs it, and prints a summary whose min is
        // the last octet plus .4, so Munich at .10 reports 10.4 ms, read back as a delay of 10.
        Files.write(ping.toPath(), ("#!/bin/sh\nfor ip; do :; done\necho $ip >> " + log
            + "\necho \"rtt min/avg/max/mdev = ${ip##*.}.4/1/1/0 ms\"\n").getBytes());
        ping.setExecutable(true);
        PingIpCoroutine.program = ping.getPath();

        assertNotNull(pickFast());   // no fast cities: any server
        assertNotNull(pickFast("Seoul", "Los Angeles"));   // the built-in two: no ping
        storeServers("Berlin:50", "Munich:10", "Hamburg:40", "Paris:5");
        // With three fast cities, Paris, which is not among them, must never be picked.
        assertNotEquals("Paris", pickFast("Berlin", "Munich", "Hamburg").getPa_city());
        assertEquals(0, log.length());   // three or fewer: drawn without pinging

        // Five fast cities are more than three, so each is pinged and the pick comes from the
        // three lowest delays: Munich 10, Bonn 20 and Kiel 30, never Hamburg 40 or Berlin 50.
        storeServers("Berlin:50", "Munich:10", "Hamburg:40", "Bonn:20", "Kiel:30", "Paris:5");
        Set<Integer> drawn = new HashSet<>();
        // Eight draws give a city outside the three fastest a chance to show up.
        for (int i = 0; i < 8; i++) drawn.add(pickFast("Berlin", "Munich", "Hamburg", "Bonn", "Kiel").getPingDelay());
        assertTrue(drawn.toString(), new HashSet<>(asList(10, 20, 30)).containsAll(drawn));   // the three fastest
        String pinged = new String(Files.readAllBytes(log.toPath()));
        assertFalse(pinged.contains("192.0.2.5\n") || pinged.contains("203.0.113."));

        // A ping program that does not exist makes every ping fail, yet a server is still picked,
        // with delay Integer.MAX_VALUE.
        PingIpCoroutine.program = new File(ping.getParentFile(), "no-such-ping").getPath();
        assertEquals(Integer.MAX_VALUE, pickFast("Berlin", "Munich", "Hamburg", "Bonn", "Kiel").getPingDelay());
        log.delete();
        ping.delete();
    }
}
