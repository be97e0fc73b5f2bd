/*
 * Tests small Android-side pieces under Robolectric with a plain Application, so no app start code
 * runs. Each test builds its piece directly, often with hand-written collaborators such as a fake
 * Binder, sinks or a pending provider, and checks the output. Tests share no state beyond the
 * application context, so each stands alone. Covered here are link parsing, random ranges, channel
 * sends, handlers, a lifecycle activity, Binder proxies, analytics routing, logging, deferred
 * native sessions and a data-collection flag.
 */
package lib

import android.app.Application
import android.os.*
import android.util.Log
import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.crashlytics.bridge.*
import app.datacollection.DataCollectionConfig
import app.offer.sendCatching
import app.profile.uri.ProfileUriParser
import app.util.random.*
import com.google.android.gms.dynamic.*
import com.google.android.gms.tasks.Tasks
import crashlytics.*
import dynamite.*
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import model.StaticSessionData
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The parser receives a match of ".+" over the whole link, which is the full string; the !!
     * fails only for an empty link, which ".+" cannot match.
     */
    private fun parse(link: String) = ProfileUriParser(null).invoke(Regex(".+").matchEntire(link)!!)

    @Test
    fun profileUriParserReadsBothLinkFormsAndRejectsBadOnes() {
        // The legacy form carries method, password, host and port in one base64 body. The plugin
        // comes from the percent-escaped query, and the fragment becomes the name.
        val legacy = parse("ss://QUVTLTI1Ni1DRkI6cGFzc0AxOTIuMC4yLjE6ODM4OA?plugin=obfs-local%3Bobfs%3Dhttp#Name")!!
        assertEquals(listOf("aes-256-cfb", "pass", "192.0.2.1", 8388, "obfs-local;obfs=http", "Name"),
            with(legacy) { listOf(method, password, host, port, plugin, name) })
        // The SIP002 form keeps host and port outside the base64 user info. A bracketed IPv6 host
        // comes back without brackets, and a link with no fragment gives an empty name.
        val sip002 = parse("ss://Y2hhY2hhMjAtaWV0Zi1wb2x5MTMwNTpzZWNyZXQ@[::1]:8389/?plugin=x")!!
        assertEquals(listOf("chacha20-ietf-poly1305", "secret", "::1", 8389, "x", ""),
            with(sip002) { listOf(method, password, host, port, plugin, name) })
        assertNull(parse("ss://!!@192.0.2.1:1"))                                      // bad base64
        assertNull(parse("ss://QUVTLTI1Ni1DRkI6cGFzc0AxOTIuMC4yLjE6OTk5OTk5OTk5OTk")) // port past Int
        assertNull(parse("ss://bm9jb2xvbg@192.0.2.1:1"))                              // user info without ':'
        assertNull(parse("ss://Z2FyYmFnZQ"))                                          // unrecognised legacy body
    }

    private fun platform(seed: Long): PlatformRandom {
        // One seeded java.util.Random behind PlatformRandom, so it and Kotlin's asKotlinRandom
        // over the same seed draw from the same sequence.
        val random = java.util.Random(seed)
        return object : PlatformRandom() { override fun getRandom() = random }
    }

    @Test
    fun nextIntInRangeMatchesKotlin() {
        // The last range is wider than Int.MAX_VALUE, so its width overflows an Int. Matching
        // Kotlin for 20 seeds on every range covers that case as well as the short ranges.
        val ranges = listOf(10 to 18, -5 to 5, -(1 shl 30) to (1 shl 30), Int.MIN_VALUE + 1 to Int.MAX_VALUE)
        for (seed in 0L until 20) for ((from, until) in ranges)
            assertEquals(java.util.Random(seed).asKotlinRandom().nextInt(from, until), platform(seed).nextInt(from, until))
        assertTrue(AbstractRandom.Default.nextInt(3, 6) in 3..5)
        // An empty range, where from equals until, is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { platform(1).nextInt(4, 4) }
    }

    @Test
    fun channelOfferResult() = runBlocking {
        val channel = Channel<Int>(1)
        // sendCatching reports success for a send into the one-slot buffer, and after close() it
        // reports isClosed instead of throwing.
        assertTrue(channel.sendCatching(1).isSuccess)
        assertEquals(1, channel.receive())
        channel.close()
        assertTrue(channel.sendCatching(2).isClosed)
    }

    @Test
    fun handlerIsAsyncOnlyWhenAsked() {
        for (async in listOf(true, false)) {
            // A message sent through the returned handler is asynchronous exactly when true was
            // passed.
            val handler = ua.asHandler(Looper.getMainLooper(), async)
            val message = Message.obtain(handler).also { handler.sendMessage(it) }
            assertEquals(async, message.isAsynchronous)
        }
    }

    class KeyActivity : ui.LifecycleActivity() {
        val keys = mutableListOf<Int>()
        /**
         * MutableList.add returns true, which becomes onKeyDown's result, so dispatchKeyEvent
         * reports the key as handled.
         */
        override fun onKeyDown(keyCode: Int, event: KeyEvent) = keys.add(keyCode)
    }

    @Test
    fun lifecycleActivityStateAndKeys() {
        val controller = Robolectric.buildActivity(KeyActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertEquals(listOf(KeyEvent.KEYCODE_A), activity.keys)
        // Saving instance state after setup moves the lifecycle from RESUMED down to CREATED.
        controller.saveInstanceState(Bundle())
        assertEquals(Lifecycle.State.CREATED, activity.lifecycle.currentState)
    }

    @Test
    fun dynamiteProxiesWriteArgumentsInOrderUnderTheirCodes() {
        val calls = mutableListOf<String>()
        var descriptor = "com.google.android.gms.dynamite.IDynamiteLoader"
        // The fake loader records each transaction as its code, a wrapped context, a string, an
        // int and one last field. It then replies with a wrapped "module", so proxy calls that
        // return something can unwrap it.
        val loader = object : Binder() {
            fun Parcel.unwrap() = ObjectWrapper.unwrap<Any>(IObjectWrapper.Stub.asInterface(readStrongBinder()))
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // enforceInterface fails unless the proxy wrote the current descriptor. The test
                // appends "V2" before the V2 proxy calls, so each proxy is checked against its own
                // interface name.
                data.enforceInterface(descriptor)
                val head = "$code ${data.unwrap()} ${data.readString()} ${data.readInt()}"
                // Code 7 carries a long after the int. Other codes carry a wrapped options object
                // when data remains; otherwise "-" is recorded.
                calls += "$head ${if (code == 7) data.readLong() else if (data.dataAvail() > 0) data.unwrap() else "-"}"
                reply!!.writeNoException()
                reply.writeStrongBinder(ObjectWrapper.wrap("module").asBinder())
                return true
            }
        }
        val ctx = ObjectWrapper.wrap("ctx")
        val opts = ObjectWrapper.wrap("opts")
        with(DynamiteLoaderProxy(loader)) {
            assertEquals("module", ObjectWrapper.unwrap<Any>(createModuleContext(ctx, "m", 3)))
            loadModuleByVersion(ctx, "m", 4)
            loadModuleWithOptions(ctx, "m", 5, opts)
            loadModuleWithTimeout(ctx, "m", true, 9L)
        }
        descriptor += "V2"
        with(DynamiteLoaderV2Proxy(loader)) { loadModule2(ctx, "m", 6, opts); loadModule2NoCrashUtils(ctx, "m", 7, opts) }
        // loadModuleWithTimeout goes out as code 7, with 1 for true in the int field and 9 as the
        // long. The V2 proxy uses codes 2 and 3 on its own descriptor.
        assertEquals(listOf("2 ctx m 3 -", "4 ctx m 4 -", "8 ctx m 5 opts", "7 ctx m 1 9", "2 ctx m 6 opts",
            "3 ctx m 7 opts"), calls)
    }

    @Test
    fun analyticsEventsAreRoutedByOrigin() {
        val crashlytics = mutableListOf<String>()
        val other = mutableListOf<String>()
        val listener = AnalyticsEventListener().apply {
            // An event whose params hold _o = "clx" goes to crashlyticsSink. Any other origin, or
            // no params at all, goes to defaultSink. A bundle with no name reaches neither.
            crashlyticsSink = events.AnalyticsEventReceiver { name, _ -> crashlytics += name }
            defaultSink = events.AnalyticsEventReceiver { name, _ -> other += name }
        }
        listener.onMessage(1, bundleOf("name" to "a", "params" to bundleOf("_o" to "clx")))
        listener.onMessage(2, bundleOf("name" to "b", "params" to bundleOf("_o" to "fcm")))
        listener.onMessage(3, bundleOf("name" to "c"))
        listener.onMessage(4, Bundle())
        assertEquals(listOf("a") to listOf("b", "c"), crashlytics to other)
    }

    @Test
    fun settingsFetchLoggerLogsOnlyFailures() {
        // then returns null whether the settings fetch succeeded or failed. Only the failed one
        // logs, once, at ERROR under "FirebaseCrashlytics".
        assertNull(SettingsFetchLogger().then(Tasks.forResult(null)))
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty())
        assertNull(SettingsFetchLogger().then(Tasks.forException(Exception("offline"))))
        val item = ShadowLog.getLogsForTag("FirebaseCrashlytics").single()
        assertEquals(Log.ERROR to "Error fetching settings.", item.type to item.msg)
    }

    @Test
    fun nativeSessionsAnswerDefaultsUntilTheProviderArrives() {
        val pending = components.PendingProvider<CrashlyticsNativeComponent>()
        val sessions = DeferredNativeSessions(pending)
        // Before the provider is set, getNativeSession returns the shared noSession and both
        // checks are false.
        assertSame(DeferredNativeSessions.noSession, sessions.getNativeSession("s1"))
        assertFalse(sessions.hasNativeSession("s1") || sessions.isNativeSessionReady)
        // The open is held and replayed when the provider is set, which is why opened holds "s1"
        // right after set.
        sessions.deferNativeOpenSession("s1", "gen", 5L, StaticSessionData())
        val session = object : NativeSessionFileProvider {}
        val opened = mutableListOf<String>()
        pending.set(object : CrashlyticsNativeComponent {
            override fun deferNativeOpenSession(id: String, label: String, start: Long, info: StaticSessionData) { opened += id }
            override fun getNativeSession(id: String) = session
            override fun hasNativeSession(id: String) = id in opened
            override fun isNativeSessionReady() = true
        })
        assertEquals(listOf("s1"), opened)
        assertTrue(sessions.hasNativeSession("s1") && sessions.isNativeSessionReady)
        assertSame(session, sessions.getNativeSession("s1"))
    }

    @Test
    fun dataCollectionFlagFromPreferencesThenManifestThenTrue() {
        val key = "firebase_data_collection_default_enabled"
        // With no manifest entry and no stored preference, collection defaults to enabled.
        assertTrue(DataCollectionConfig(context, "app", null).enabled)
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = bundleOf(key to false)
        assertFalse(DataCollectionConfig(context, "app", null).enabled)
        // A boolean under the same key in the device-protected preferences file for app name "app"
        // wins over the manifest.
        context.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app", 0)
            .edit().putBoolean(key, true).commit()
        assertTrue(DataCollectionConfig(context, "app", null).enabled)
    }
}
