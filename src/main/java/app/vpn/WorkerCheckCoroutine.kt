/*
 * Holds the connection flow for at least two seconds after startTime; for example, if it started
 * 500 ms ago, it waits 1500 ms. It then calls onReset at once if the ad limit is reached.
 * Otherwise it polls every 200 ms for a cached connection ad until three seconds have passed, and
 * if no ad appears by then, onReset is not called.
 */
package app.vpn

import app.adloader.AdConfig
import com.tb.privacyapplock.adpa.AdPlacement
import kotlinx.coroutines.delay

class WorkerCheckCoroutine(private val startTime: Long, private val viewModel: VPNViewModel) {
    suspend fun run() {
        if (System.currentTimeMillis() - startTime < 2000) {
            delay(2000 - (System.currentTimeMillis() - startTime))
        }
        if (AdConfig.isLimitReached()) {
            viewModel.onReset()
        } else {
            while (System.currentTimeMillis() - startTime < 3000) {
                if (AdPlacement.V_CONNECTION_I.requester.cachedAd() != null) {
                    viewModel.onReset()
                    break
                }
                delay(200)
            }
        }
    }
}
