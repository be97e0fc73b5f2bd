/*
 * Robolectric tests of the ad layer, run against the app's placements, static counters and the
 * MobileAds noFill switch. Each test starts from reset() plus a fresh parse of the built-in
 * config. It then drives AdUtils.loadAd or AdShowHelper.show and advances the main looper with
 * idle. It checks the ad log, the cached ad, today's counts in MMKV, the activities started, or
 * the request the log server receives.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.HomeActivity;
import com.tb.privacyapplock.adpa.AdPlacement;
import com.tb.privacyapplock.adpa.AdShowHelper;
import com.tb.privacyapplock.page.SettingActivity;
import com.tb.privacyapplock.page.SplashActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adloader.AdConfig;
import app.adloader.AdUtils;
import app.applock.home.AdConfigHolder;
import app.config.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logpost.LogPostManager;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Ads: config, candidate order and retries, daily caps, the show path of each format, paid events. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One-element arrays let the lambdas below count calls while the fields stay final.
     */
    private final int[] shown = {0};
    private final int[] finished = {0};
    private final Function0<Unit> onShown = () -> { shown[0]++; return Unit.INSTANCE; };
    private final Function0<Unit> onFinish = () -> { finished[0]++; return Unit.INSTANCE; };

    @Before
    public void builtInConfig() {
        // Also cleared first, so statics left by an earlier test cannot change this test's config.
        reset();
        // nothing is stored, so this is the built-in JSON (AdConfig keeps its first parse for the process)
        AdConfigHolder.adList = AdConfig.ConfigLoader.INSTANCE.invoke();
    }

    @After
    public void reset() {
        MobileAds.noFill = false;
        AdConfigHolder.adList = null;
        AdConfig.clickCount = 0;
        AdConfig.showCount = 0;
        AdConfig.clickLimit = 15;
        AdConfig.showLimit = 50;
        App.wasInBackground = false;
        // Every placement is disabled and its cached ad dropped, so no test starts with an ad
        // ready.
        for (AdPlacement p : AdPlacement.values()) {
            p.enabled = false;
            p.requester.ad = null;
        }
    }

    private static void storedConfig(String json) {
        AppSettings.mmkv.encode("remoteAdConfigure", json);
        // The stored JSON takes effect only once the loader runs again and the holder gets its
        // result.
        AdConfigHolder.adList = AdConfig.ConfigLoader.INSTANCE.invoke();
    }

    private static String entry(String type, int weight, String source, String id) {
        // Builds one placement entry from the type, weight, source and id given, in that order.
        return "{\"pa_tyy\":\"" + type + "\",\"pa_waa\":" + weight + ",\"pa_soo\":\"" + source + "\",\"pa_idd\":\"" + id + "\"}";
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks due within ms and moves the clock that far.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static int today(String key) {
        // Today's stored count under the date-keyed name, or 0 when nothing was stored.
        return AppSettings.mmkv.decodeInt(AdConfig.keyForToday(key), 0);
    }

    private static List<String> tries() {
        List<String> tried = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Privacy-AdTAG")) {
            // The prefix "loadAd pa_applock_in ---" is 24 characters long, so each try is kept as
            // "weight-id", for example "9-fb".
            if (item.msg.startsWith("loadAd pa_applock_in ---")) tried.add(item.msg.substring(24));
        }
        return tried;
    }

    @Test
    public void candidatesByWeightSkipOtherSourcesFallBackAndRetry() {
        // Four candidates stored in the order lo(1), fb(9), bn(7), hi(5). Tries are logged by
        // weight, highest first.
        storedConfig("{\"pa_ma_ss\":50,\"pa_ma_cc\":15,\"pa_applock_in\":[" + entry("inter", 1, "admob", "lo") + ","
                + entry("inter", 9, "facebook", "fb") + "," + entry("banner", 7, "admob", "bn") + "," + entry("inter", 5, "admob", "hi") + "]}");
        // With no fills, every try fails.
        MobileAds.noFill = true;
        AdUtils.INSTANCE.loadAd(AdPlacement.LOCK_I, 1);
        AdUtils.INSTANCE.loadAd(AdPlacement.LOCK_I, 1); // a chain is running: ignored
        idle(100);
        // A second argument of 1 walks the list twice. Two passes of 9, 7, 5, 1 make eight tries,
        // after which the placement stays disabled with nothing cached.
        assertEquals(Arrays.asList("9-fb", "7-bn", "5-hi", "1-lo", "9-fb", "7-bn", "5-hi", "1-lo"), tries());
        assertFalse(AdPlacement.LOCK_I.enabled);
        assertNull(AdPlacement.LOCK_I.requester.cachedAd());

        MobileAds.noFill = false;
        // A second argument of 0 runs a single pass.
        AdUtils.INSTANCE.loadAd(AdPlacement.LOCK_I, 0);
        idle(100);
        assertTrue(AdPlacement.LOCK_I.requester.cachedAd() instanceof InterstitialAd);
        assertTrue(AdPlacement.LOCK_I.requester.loadedAt > 0);
        AdUtils.INSTANCE.loadAd(AdPlacement.LOCK_I, 0); // an ad is cached: no new try
        assertEquals(Arrays.asList("9-fb", "7-bn", "5-hi"), tries().subList(8, tries().size())); // the first admob interstitial fills
    }

    @Test
    public void dailyCapsFromConfigAndTodaysCountsStopLoading() {
        // Caps of 2 shows and 3 clicks per day.
        storedConfig("{\"pa_ma_ss\":2,\"pa_ma_cc\":3,\"pa_start_open\":[" + entry("open", 1, "admob", "s") + "]}");
        // Two shows already stored for today meet the cap, so the splash requests nothing and goes
        // straight on to Home.
        AppSettings.mmkv.encode(AdConfig.keyForToday("show"), 2);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(3000);
        assertEquals(2, AdConfig.showLimit); // pa_ma_ss caps shows
        assertEquals(3, AdConfig.clickLimit); // pa_ma_cc caps clicks
        assertEquals(2, AdConfig.showCount);
        assertNull(AdPlacement.SPLASH.requester.cachedAd());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Shows are under the cap, but clicks are at it (3 of 3), so nothing loads.
        AdConfig.showCount = 1;
        AdConfig.clickCount = 3;
        AdUtils.INSTANCE.loadAd(AdPlacement.SPLASH, 0);
        idle(100);
        assertNull(AdPlacement.SPLASH.requester.cachedAd());
        // At 2 of 3 clicks and 1 of 2 shows, both counts are under their caps, so the ad loads.
        AdConfig.clickCount = 2;
        AdUtils.INSTANCE.loadAd(AdPlacement.SPLASH, 0);
        idle(100);
        assertNotNull(AdPlacement.SPLASH.requester.cachedAd());
    }

    @Test
    public void appOpenShowsFullScreenCountsAndFinishesOnceAfterClose() {
        // Any activity that has been set up can host the show; SettingActivity is used here.
        ActivityController<SettingActivity> host = Robolectric.buildActivity(SettingActivity.class).setup();
        new AdShowHelper(host.get(), AdPlacement.SPLASH, false, null).show(9_500L, onShown, onFinish);
        idle(1000);
        Intent ad = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(1, shown[0]);
        // Showing takes the ad out of the cache.
        assertNull(AdPlacement.SPLASH.requester.cachedAd());

        host.pause().stop();
        // The ad screen is built from the intent the show started. The show is counted when the
        // screen comes up, both in memory and in today's stored count.
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        assertEquals(1, AdConfig.showCount);
        assertEquals(1, today("show"));
        ((ViewGroup) adScreen.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // A tap on the ad's root view counts one click, in memory and for today.
        assertEquals(1, AdConfig.clickCount);
        assertEquals(1, today("click"));
        adScreen.get().finish(); // the ad's close button
        idle(100);
        assertEquals(0, finished[0]); // closed while the host was not resumed: 200 ms later
        idle(200);
        assertEquals(1, finished[0]);
        adScreen.pause().stop().destroy();
        // The looper runs 10 s further, past the 9_500 passed to show, and onFinish is not called
        // a second time.
        idle(10_000);
        assertEquals(1, finished[0]);
    }

    @Test
    public void showHelperFinishesOnceAtTheCap() {
        ActivityController<SettingActivity> host = Robolectric.buildActivity(SettingActivity.class).setup();
        // With shows already at the limit, show() has to give up without an ad.
        AdConfig.showCount = AdConfig.showLimit;
        new AdShowHelper(host.get(), AdPlacement.LOCK_I, true, null).show(9_500L, onShown, onFinish);
        idle(0);
        // onFinish runs at once and only once, and onShown never runs.
        assertEquals(1, finished[0]);
        idle(10_000);
        assertEquals(1, finished[0]);
        assertEquals(0, shown[0]);
    }

    @Test
    public void nativeAdFillsTheContainerOnResumeAndIsDestroyedWithTheActivity() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Within a second of setup, the HOME_N native ad is loaded, bound into adContainer and
        // counted as one show.
        idle(1000);
        ViewGroup box = home.get().getBinding().adContainer;
        NativeAdView view = (NativeAdView) box.getChildAt(0);
        assertEquals("Test Ad", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Placeholder native ad", ((TextView) view.getBodyView()).getText().toString());
        assertEquals("Open", ((TextView) view.getCallToActionView()).getText().toString());
        assertNotNull(((ImageView) view.getIconView()).getDrawable());
        assertEquals(View.VISIBLE, view.getIconView().getVisibility());
        assertEquals(1, today("show"));
        // Binding takes the ad out of the cache.
        assertNull(AdPlacement.HOME_N.requester.cachedAd());
        view.getCallToActionView().performClick();
        assertEquals(1, today("click"));

        home.pause().stop(); // the app goes to the background; back again, a new native ad shows
        home.start().resume();
        idle(1000);
        NativeAdView again = (NativeAdView) box.getChildAt(0);
        // A different view means a new ad was bound after the return, which brings the show count
        // to 2.
        assertNotSame(view, again);
        assertEquals(2, today("show"));
        home.pause().stop().destroy();
        again.getCallToActionView().performClick(); // a destroyed ad reports no clicks
        // Only the click made before destroy counted.
        assertEquals(1, AdConfig.clickCount);
    }

    @Test
    public void paidEventPostsTheAdValueToTheLogServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String saved = LogPostManager.logServerUrl;
        // Log posts go to the mock server while the test runs, and the old URL comes back in
        // finally.
        LogPostManager.logServerUrl = server.url("/log?").toString();
        try {
            AdUtils.INSTANCE.loadAd(AdPlacement.LOCK_I, 0);
            idle(100);
            // the SDK raises a paid event through the listener the app set on the ad
            Field listener = FullScreenAd.class.getDeclaredField("onPaidEventListener");
            listener.setAccessible(true);
            ((OnPaidEventListener) listener.get(AdPlacement.LOCK_I.requester.cachedAd())).onPaidEvent(new AdValue(2, "USD", 1500L));
            // Waits up to 20 s; null means no post arrived.
            RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
            assertNotNull(request);
            // The ad value sits under "skippy" in the posted JSON.
            JSONObject value = new JSONObject(request.getBody().readUtf8()).getJSONObject("skippy");
            // The micros value arrives unchanged.
            assertEquals(1500L, value.getLong("colloq"));
            assertEquals("USD", value.getString("portrait"));
            // Precision type 2 is sent as its name.
            assertEquals("PUBLISHER_PROVIDED", value.getString("malta"));
            // The placement name, source, unit id and format of the ad that paid.
            assertEquals("pa_applock_in", value.getString("hundred"));
            assertEquals("admob", value.getString("schlitz"));
            assertEquals("ca-app-pub-0000000000000000/0000000003", value.getString("pigpen"));
            assertEquals("inter", value.getString("heroism"));
        } finally {
            LogPostManager.logServerUrl = saved;
            server.shutdown();
        }
    }
}
