package app.vpn

import com.tb.privacyapplock.v.SerBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PingWaitCoroutine(
    private val results: ArrayList<SerBean>,
    private val smartList: ArrayList<SerBean>,
    private val startTime: Long,
    private val workers: ArrayList<Job>
) {
    suspend fun run() {
        // Wait up to two seconds for every ping to report back, then stop the rest.
        while (results.size < smartList.size && System.currentTimeMillis() - startTime < 2000) {
            delay(200)
        }
        // Cancels every worker whether finished or not; results keeps only what arrived before the
        // cutoff.
        workers.forEach { it.cancel() }
    }
}
