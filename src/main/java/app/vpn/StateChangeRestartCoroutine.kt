/*
 * Stops a connection by preloading the same two ad placements and waiting for
 * WorkerCheckCoroutine, then calling Core.stopService; no server is selected here.
 */
package app.vpn

import app.adloader.AdUtils
import com.tb.privacyapplock.adpa.AdPlacement
import core.Core

class StateChangeRestartCoroutine(private val viewModel: VPNViewModel) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()

        AdUtils.loadAd(AdPlacement.V_CONNECTION_I, 0)
        AdUtils.loadAd(AdPlacement.V_RESULT_N, 0)

        viewModel.checkIsFinishMyWorker(startTime)

        Core.stopService()
    }
}
