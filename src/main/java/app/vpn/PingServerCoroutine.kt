/*
 * Probes one server for the fast-server search. It runs a command built from
 * PingIpCoroutine.program and the server's pa_ip on the IO dispatcher, stores the result as the
 * server's pingDelay, then adds the server to the shared results.
 */
package app.vpn

import com.tb.privacyapplock.v.SerBean
import app.config.PingIpCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class PingServerCoroutine(
    private val smartList: ArrayList<SerBean>,
    private val index: Int,
    private val results: ArrayList<SerBean>
) {
    suspend fun run() {
        val server = smartList[index]
        val paIp = server.pa_ip
        val delayRef = Ref.IntRef()
        delayRef.element = Int.MAX_VALUE
        val command = "${PingIpCoroutine.program} -c 1 -w 1 $paIp"
        val pingDelay = withContext(Dispatchers.IO) {
            PingIpCoroutine(command, delayRef).run()
        }
        server.pingDelay = pingDelay
        // Every probe worker appends to this same list at the same time, so the add is locked.
        synchronized(results) { results.add(server) }
    }
}
