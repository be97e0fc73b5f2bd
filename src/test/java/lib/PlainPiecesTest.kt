/*
 * Tests pieces that run on the plain JVM without a Robolectric runner: a set-plus helper, the
 * proxy and route choice of RouteSelector, a certificate chain read from a TLS handshake, a
 * factory that hands out one event listener, and a Crashlytics init task that queues work. Each
 * test builds its collaborators inline, such as a ProxySelector, an Address and a Connection, and
 * checks results directly.
 */
package lib

import app.crashlytics.bridge.CrashlyticsInitTask
import app.sets.SetOps
import app.source.SourceProvider
import certificates.*
import core.CrashlyticsCore
import java.net.*
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.SocketFactory
import javax.net.ssl.*
import okhttp3.*
import okhttp3.Authenticator
import okhttp3.internal.connection.RouteDatabase
import org.junit.Assert.*
import org.junit.Test

/** Plain JVM: nothing here may touch android.* (or kotlin.random, which probes android.os.Build). */
class PlainPiecesTest {
    @Test
    fun setPlusAppendsTheElementOnce() {
        val set = linkedSetOf("a", "b")
        // plus returns a set in insertion order with the element appended; an element already
        // present is not added twice, and the input set keeps its two entries.
        assertEquals(listOf("a", "b", "c"), SetOps.plus(set, "c").toList())
        assertEquals(listOf("a", "b"), SetOps.plus(set, "a").toList())
        assertEquals(2, set.size)
    }

    private val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080))

    private fun selector(host: String, proxy: Proxy?, answer: List<Proxy>): RouteSelector {
        // The ProxySelector always answers with answer, so the resulting proxy list shows which
        // source was used.
        val proxySelector = object : ProxySelector() {
            override fun select(uri: URI) = answer
            override fun connectFailed(uri: URI, address: SocketAddress, e: java.io.IOException) {}
        }
        val address = Address(host, 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE,
            proxy, listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), proxySelector)
        val call = OkHttpClient().newCall(Request.Builder().url(address.url).build())
        return RouteSelector(address, RouteDatabase(), call, EventListener.NONE)
    }

    @Test
    fun routeSelectorProxiesAndSelection() {
        // An explicit proxy wins over the selector. Without one, the selector's answer is used,
        // and an empty answer falls back to NO_PROXY.
        assertEquals(listOf(proxy), selector("example.com", proxy, listOf()).proxies)
        assertEquals(listOf(proxy), selector("example.com", null, listOf(proxy)).proxies)
        assertEquals(listOf(Proxy.NO_PROXY), selector("example.com", null, listOf()).proxies)
        // java.net.URI gives no host for "my_host", so the selector is not asked
        val noHost = selector("my_host", null, listOf(proxy))
        assertEquals(listOf(Proxy.NO_PROXY), noHost.proxies)
        assertTrue(noHost.hasNext() && noHost.hasNextProxy())
        // Moving nextProxyIndex past the single proxy ends the proxies, and only a postponed route
        // makes hasNext true again.
        noHost.nextProxyIndex = 1
        assertFalse(noHost.hasNext())
        val route = Route(noHost.address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("my_host", 80))
        noHost.postponedRoutes.add(route)
        assertTrue(noHost.hasNext())

        val selection = RouteSelector.Selection(listOf(route))
        // A Selection hands out its routes once each and then throws NoSuchElementException.
        assertSame(route, selection.next())
        assertFalse(selection.hasNext())
        assertThrows(NoSuchElementException::class.java) { selection.next() }
    }

    @Test
    fun certificateChainIsThePeerChain() {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
        // Any certificate the default trust store accepts serves as the peer certificate. Only
        // handshake() is read, so route() and socket() throw if they are ever called.
        val cert: X509Certificate = (trust.trustManagers[0] as X509TrustManager).acceptedIssuers[0]
        val handshake = Handshake.get(TlsVersion.TLS_1_2, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, listOf(cert), listOf())
        val connection = object : Connection {
            override fun route() = throw UnsupportedOperationException()
            override fun socket() = throw UnsupportedOperationException()
            override fun handshake() = handshake
            override fun protocol() = Protocol.HTTP_1_1
        }
        assertEquals(listOf(cert), CertificateChainProvider(connection).invoke())
    }

    @Test
    fun sourceProviderGivesOneListenerForEveryCall() {
        val listener = object : EventListener() {}
        val client = OkHttpClient()
        val factory = SourceProvider(listener)
        for (url in listOf("http://a.test/", "http://b.test/"))
            // Every call, whatever its URL, gets the same listener instance.
            assertSame(listener, factory.create(client.newCall(Request.Builder().url(url).build())))
    }

    @Test
    fun crashlyticsInitIsQueuedOnlyWhenEnabled() {
        val queued = mutableListOf<Runnable>()
        // The executor only records runnables, so queued work is seen without being run. A
        // disabled init queues nothing, an enabled one queues one task, and both return null.
        val core = CrashlyticsCore().apply { backgroundExecutor = java.util.concurrent.Executor { queued.add(it) } }
        assertNull(CrashlyticsInitTask(false, core, null).call())
        assertTrue(queued.isEmpty())
        assertNull(CrashlyticsInitTask(true, core, null).call())
        assertEquals(1, queued.size)
    }
}
