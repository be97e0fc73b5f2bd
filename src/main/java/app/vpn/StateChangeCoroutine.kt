/*
 * Starts a connection by preloading two ad placements and publishing the server name. It then
 * waits for selectService to write the chosen server into the profile and for WorkerCheckCoroutine
 * to finish, and only then calls Core.startService.
 */
package app.vpn

import app.adloader.AdUtils
import com.tb.privacyapplock.adpa.AdPlacement
import core.Core

class StateChangeCoroutine(private val viewModel: VPNViewModel) {
    suspend fun run() {
        AdUtils.loadAd(AdPlacement.V_CONNECTION_I, 0)
        AdUtils.loadAd(AdPlacement.V_RESULT_N, 0)
        val startTime = System.currentTimeMillis()
        viewModel.serverNameLiveData.value = viewModel.serverName
        viewModel.selectService(startTime)
        viewModel.checkIsFinishMyWorker(startTime)
        Core.startService()
    }
}
