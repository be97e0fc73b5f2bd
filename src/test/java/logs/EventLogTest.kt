/*
 * Runs app start and the event-log paths of the full App against a MockWebServer. setUp points
 * LogPostManager.logServerUrl and AreaLimitHelper.lookupUrl at the server. Its dispatcher answers
 * "/ip" with a JSON record shaped by cc, ipCode and ipDelayMs, "/log500" with 500, and every other
 * path with 200. Posts leave on background threads, so tests wait with takeRequest timeouts,
 * latches or polling, and nextLog skips late posts from earlier tests by their "men" time.
 * tearDown restores the URLs and static flags, then shuts the server down.
 */
package logs

import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import androidx.core.os.bundleOf
import app.applock.home.ServerConfig
import app.config.AppSettings
import app.config.AreaLimitHelper
import app.config.UserPlanAssigner
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.DataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.tb.privacyapplock.App
import core.Core
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logpost.AdInitCallback
import logpost.LogPostManager
import logpost.postLogJob
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import profile.ProfileManager
import startup.StartupJob

/** App start, the event logs against a local server, the country lookup and the plan. */
@RunWith(RobolectricTestRunner::class)
class EventLogTest {
    private val app = App.getInstance()
    private val server = MockWebServer()
    private val start = System.currentTimeMillis()
    private val urls = listOf(LogPostManager.logServerUrl, AreaLimitHelper.lookupUrl)
    /**
     * These are volatile because the dispatcher reads them on the server's thread while the test
     * thread changes them.
     */
    @Volatile private var cc = "US"
    @Volatile private var ipCode = 200
    @Volatile private var ipDelayMs = 0L

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/ip")) {
                MockResponse().setResponseCode(ipCode).setHeadersDelay(ipDelayMs, MILLISECONDS)
                    .setBody("""{"ip":"10.0.0.7","country":"Testland","cc":"$cc"}""")
            } else {
                MockResponse().setResponseCode(if (request.path!!.startsWith("/log500")) 500 else 200)
            }
        }
        server.start()
        LogPostManager.logServerUrl = server.url("/log?").toString()
        AreaLimitHelper.lookupUrl = server.url("/ip").toString()
    }

    @After
    fun tearDown() {
        LogPostManager.logServerUrl = urls[0]
        AreaLimitHelper.lookupUrl = urls[1]
        LogPostManager.ipAddress = ""
        AreaLimitHelper.inRestrictedArea = false
        App.vpnConnected = false
        ServerConfig.fastCity = null
        server.shutdown()
    }

    /** Posts [json] where the server answers 500. */
    private fun postTo500(json: JSONObject, onSuccess: () -> Unit, retryCount: Int) {
        val url = LogPostManager.logServerUrl
        // The URL is swapped only around this call. The transport-failure test shows that retries
        // use whatever URL is set when they are sent.
        LogPostManager.logServerUrl = server.url("/log500?").toString()
        LogPostManager.postLog(json, onSuccess, retryCount)
        LogPostManager.logServerUrl = url
    }

    /** The next log posted in this test (older JSON resent by retries of other tests is skipped). */
    private fun nextLog(seconds: Long = 10): Pair<RecordedRequest, JSONObject>? {
        while (true) {
            // A null after the timeout ends the search; non-log requests such as "/ip" lookups are
            // skipped.
            val request = server.takeRequest(seconds, SECONDS) ?: return null
            if (!request.path!!.startsWith("/log")) continue
            val json = JSONObject(request.body.readUtf8())
            // Only logs whose "men" is at or after this test's start count, so a retry from an
            // earlier test that arrives now is passed over.
            if (json.optLong("men") >= start) return request to json
        }
    }

    /**
     * Lowercase hex MD5 of the string's UTF-8 bytes, two digits per byte.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun appStartMakesChannelsStoresAssetTimeAndCopiesRemoteValues() {
        // App start registers exactly these four channels, by id and name.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associate { it.id to it.name.toString() }
        assertEquals(mapOf("service-vpn" to "VPN Service", "service-proxy" to "Proxy Service",
            "service-transproxy" to "Transproxy Service", "service-subscription" to "Subscriptions"), channels)
        assertEquals(Core.packageInfo.lastUpdateTime, DataStore.publicStore.getLong("assetUpdateTime"))

        val remoteConfig = FirebaseRemoteConfig.getInstance() // the backend's answer, fetched and then activated
        @Suppress("UNCHECKED_CAST")
        (ConfigCacheClient::class.java.getDeclaredField("fetched").apply { isAccessible = true }
            .get(remoteConfig.fetchHandler.fetchedConfigsCache) as MutableMap<String, String>).putAll(mapOf("remoteAdConfigure" to "{\"ads\":[]}",
            "serListStr" to "{\"pa_server\":[]}", "dialogEventFlag" to "0", "dialogPeriodFlag" to "3",
            "planBRate" to "none", "fastCity" to "{\"paCity\":[\"Paris\"]}"))
        remoteConfig.activate()
        // StartupJob copies the active remote values into AppSettings and ServerConfig.
        StartupJob.run()
        assertEquals("{\"ads\":[]}", AppSettings.mmkv.decodeString("remoteAdConfigure"))
        assertEquals("{\"pa_server\":[]}", AppSettings.serListStr.getValue(AppSettings.properties[0]))
        assertEquals(0L, AppSettings.getDialogEventFlag())
        assertEquals(3L, AppSettings.getDialogPeriodFlag())
        assertEquals(100L, AppSettings.getPlanBRate()) // a value that is no number leaves the setting
        assertEquals(listOf("Paris"), ServerConfig.fastCity.paCity)
    }

    @Test
    fun postLogSendsDeviceJsonWithHeadersAndQuery_successOnlyOn200() {
        // ANDROID_ID is set so the id fields of the body can be predicted.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        LogPostManager.ipAddress = "10.0.0.7"
        val info = LogPostManager.buildDeviceInfo()
        val done = CountDownLatch(1)
        LogPostManager.postLog(info, { done.countDown() }, 0)
        val (request, body) = nextLog()!!
        assertTrue(done.await(5, SECONDS))
        val men = info.getLong("men")
        // The query repeats the package name, the brand, an empty "shrub" and the same "men" value
        // that the header and body carry.
        assertEquals("/log?&zeroes=${app.packageName}&snowy=${Build.BRAND}&shrub=&men=$men", request.path)
        assertEquals(listOf("$men", Build.VERSION.RELEASE, "US"), listOf("men", "pyroxene", "carleton").map { request.getHeader(it) })
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
        assertEquals(info.toString(), body.toString())
        // The body holds ANDROID_ID, its MD5 and the IP set above, and buildDeviceInfo also stores
        // the id in AppSettings.
        assertEquals(listOf("a1b2c3", md5("a1b2c3"), "10.0.0.7"), listOf("acre", "stalwart", "mimi").map { body.getString(it) })
        assertEquals("a1b2c3", AppSettings.getMyAndroidId())

        var called = false
        // The 500 answer reaches the server, but onSuccess is not called, even after half a
        // second.
        postTo500(JSONObject().put("men", start), { called = true }, 3)
        assertNotNull(nextLog())
        Thread.sleep(500)
        assertFalse(called)
    }

    @Test
    fun transportFailureRetries30sLaterUpToRetryCount_httpErrorDoesNot() {
        val serverUrl = LogPostManager.logServerUrl
        // This address has no server behind it, so the post fails in transport and never gets an
        // HTTP status.
        LogPostManager.logServerUrl = "http://127.0.0.1:9/log?"
        val sent = CountDownLatch(1)
        LogPostManager.postLog(JSONObject().put("men", start).put("case", "retried"), { sent.countDown() }, 1)
        // retryCount 0 leaves no retry, so this post never reaches the server.
        LogPostManager.postLog(JSONObject().put("men", start).put("case", "noRetryLeft"), {}, 0)
        // The two seconds let both first attempts fail before the URL is restored, so only the
        // retry can reach the server.
        Thread.sleep(2000)
        LogPostManager.logServerUrl = serverUrl
        postTo500(JSONObject().put("men", start).put("case", "http500"), {}, 3)
        assertEquals("http500", nextLog()!!.second.getString("case"))
        // The retry of the count-1 post arrives about 30 s after the first attempt, which is why
        // the wait is 40 s. onSuccess runs when it succeeds.
        assertEquals("retried", nextLog(40)!!.second.getString("case"))
        assertTrue(System.currentTimeMillis() - start >= 29_000)
        assertTrue(sent.await(5, SECONDS))
        // Nothing else follows: neither the 500 post nor the count-0 post is retried.
        assertNull(nextLog(5))
    }

    @Test
    fun installLogIsSentOnce() = runBlocking(Dispatchers.Default) {
        // Nothing stored: the Play Store referrer service is unavailable here, so only the session log goes.
        postLogJob()
        // The session log carries "matinal" under curtail and the IP from the "/ip" lookup under
        // mimi.
        assertEquals(listOf("matinal", "10.0.0.7"), nextLog()!!.second.let { listOf(it.getString("curtail"), it.getString("mimi")) })
        // Without referrer details, no install log follows.
        assertNull(nextLog(1))

        // The client's answer: AdInitCallback stores it, reports the referrer event and posts the install log.
        var ended = false
        val details = ReferrerDetails(bundleOf("install_referrer" to "utm_source=ads&gclid=42", "install_version" to "7",
            "referrer_click_timestamp_seconds" to 11L, "install_begin_timestamp_seconds" to 12L))
        AdInitCallback(object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() { ended = true }
            override fun getInstallReferrer() = details
        }).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
        // The install log nests the details under "dogleg": the referrer string, the version and
        // both timestamps.
        val install = nextLog()!!.second.getJSONObject("dogleg")
        assertEquals(listOf("utm_source=ads&gclid=42", "7", 11L, 12L),
            listOf(install.get("hem"), install.get("emil"), install.getLong("labour"), install.getLong("howell")))
        assertTrue(ended)
        assertEquals("utm_source=ads&gclid=42", AppSettings.getInstallReferrerStr())
        val event = FirebaseAnalytics.getInstance(app).events.last()
        assertEquals("prap_refer_user" to true, event.name to event.params.getBoolean("isbuy"))
        // The flag is set on another thread once the install post succeeds, so it is polled for up
        // to 5 s.
        for (i in 0 until 50) if (!AppSettings.isPostInstallLog()) Thread.sleep(100)
        assertTrue(AppSettings.isPostInstallLog())

        // With the flag set, a later run posts only the session log.
        postLogJob()
        assertTrue(nextLog()!!.second.has("curtail"))
        assertNull(nextLog(1))

        // Had that post failed (flag still false), the next run posts the stored details.
        AppSettings.setPostInstallLog(false)
        postLogJob()
        // The two posts can arrive in either order, so they are sorted with the install log last.
        val logs = listOf(nextLog()!!.second, nextLog()!!.second).sortedBy { it.has("dogleg") }
        assertEquals("matinal", logs[0].getString("curtail"))
        assertEquals("utm_source=ads&gclid=42", logs[1].getJSONObject("dogleg").getString("hem"))
    }

    @Test
    fun connectedEdgeStartsTheLogJob_disconnectCancelsIt() {
        // Delaying the "/ip" answer by 1.5 s keeps the first job waiting, so stopService cancels
        // it before it posts.
        ipDelayMs = 1500
        DataStore.profileId = ProfileManager.createProfile(Profile().apply { name = "Paris" }).id
        ShadowLooper.idleMainLooper()
        // No job exists before the first connect.
        assertNull(app.connectionJob)
        Core.startService()
        ShadowLooper.idleMainLooper()
        val first = app.connectionJob!!
        assertTrue(App.vpnConnected)
        Core.stopService()
        ShadowLooper.idleMainLooper()
        // Disconnecting cancels the running job and clears App.vpnConnected; the next connect
        // makes a new job.
        assertTrue(first.isCancelled)
        assertFalse(App.vpnConnected)
        Core.startService()
        ShadowLooper.idleMainLooper()
        val second = app.connectionJob!!
        assertNotSame(first, second)
        runBlocking { first.join(); second.join() }
        // Only the second job's session log arrives.
        assertEquals("matinal", nextLog()!!.second.getString("curtail"))
        assertNull(nextLog(2)) // the cancelled job posted nothing
    }

    @Test
    fun lookupMarksRestrictedOnlyForIrOrCn_errorsChangeNothing() {
        AreaLimitHelper.inRestrictedArea = false
        // Each lookup sets the answer's country code, HTTP status and URL, runs lookupCountry and
        // returns the flag.
        fun lookup(code: String, http: Int = 200, url: String = server.url("/ip").toString()): Boolean {
            cc = code; ipCode = http; AreaLimitHelper.lookupUrl = url
            AreaLimitHelper.lookupCountry()
            return AreaLimitHelper.inRestrictedArea
        }
        assertFalse(lookup("US"))
        assertFalse(lookup("IR", http = 500))
        assertFalse(lookup("US", url = "http://127.0.0.1:9/"))
        assertTrue(lookup("IR"))
        // A CN answer only sets the flag, so it is cleared by hand first to show that CN alone
        // turns it on.
        AreaLimitHelper.inRestrictedArea = false
        assertTrue(lookup("CN"))
        assertTrue(lookup("US", url = "http://127.0.0.1:9/"))
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun localeAloneMarksRestrictedAtStart() = assertTrue(AreaLimitHelper.inRestrictedArea)

    @Test
    fun planBOnlyForAdReferrerWithinRate() {
        for (marker in listOf("fb4a", "gclid", "not%20set", "youtubeads", "%7B%22")) {
            // Each marker, used as the utm_source, makes the referrer count as an ad referrer.
            assertTrue(marker, UserPlanAssigner.isAdReferrer("utm_source=$marker"))
        }
        val analytics = FirebaseAnalytics.getInstance(app)
        AppSettings.setInstallReferrerStr("utm_source=google-play&utm_medium=organic")
        assertFalse(UserPlanAssigner.isAdReferrer(AppSettings.getInstallReferrerStr()))
        // An organic referrer gets plan "a" even at rate 100, and logReferrer then reports isbuy
        // false.
        assertEquals("a", UserPlanAssigner.assignPlan(100))
        ServerConfig.logReferrer()
        assertFalse(analytics.events.last().params.getBoolean("isbuy"))

        AppSettings.setInstallReferrerStr("utm_source=youtubeads")
        // An ad referrer gets plan "b" at rate 100 and "a" at rate 0, and each call sets the
        // result as user property prap_user_type.
        assertEquals("b", UserPlanAssigner.assignPlan(100))
        assertEquals("b", analytics.userProperties["prap_user_type"])
        assertEquals("a", UserPlanAssigner.assignPlan(0))
        assertEquals("a", analytics.userProperties["prap_user_type"])
    }
}
