/*
 * Drives the connected-time display. It fixes the connection start time, saves the current server
 * as the selection and marks the state Connected. It then updates elapsedTimeLiveData once a
 * second until connectionState is changed elsewhere.
 */
package app.vpn

import com.github.shadowsocks.bg.BaseService
import app.config.AppSettings
import kotlinx.coroutines.delay

class TimerCoroutine(private val viewModel: VPNViewModel) {
    suspend fun run() {
        viewModel.serverNameLiveData.value = viewModel.serverName
        // The start time is reset on a fresh connection or when none is stored; otherwise an
        // earlier start carries over, so the count resumes.
        if (viewModel.connectionState == BaseService.State.Connecting || AppSettings.getConnectedTime() == 0L) {
            AppSettings.setConnectedTime(System.currentTimeMillis())
        }
        var seconds =
            (System.currentTimeMillis() - AppSettings.getConnectedTime()) / 1000
        AppSettings.setSelectedCountry(viewModel.serverIp)
        AppSettings.setSelectedSerName(viewModel.serverName)
        viewModel.displayedServer = viewModel.serverIp
        viewModel.connectionState = BaseService.State.Connected

        while (viewModel.connectionState == BaseService.State.Connected) {
            // Formats the count as HH:MM:SS; for example, 3725 seconds gives 01:02:05.
            viewModel.elapsedTimeLiveData.value = String.format("%02d", seconds / 3600) +
                ":" + String.format("%02d", seconds % 3600 / 60) +
                ":" + String.format("%02d", seconds % 60)
            seconds++
            delay(1000)
        }
    }
}
