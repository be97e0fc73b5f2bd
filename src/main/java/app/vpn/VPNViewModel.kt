package app.vpn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.shadowsocks.bg.a_2
import com.github.shadowsocks.database.e_2
import com.tb.privacyapplock.v.SerBean
import app.config.AppSettings
import app.applock.home.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import profile.ProfileManager
import state.AppState

/**
 * Picks a server for the connection and writes it into the stored profile.
 */
class VPNViewModel : ViewModel() {

    var pendingJob: Job? = null
    var serverName: String = AppSettings.getSelectedSerName2()
    var displayedServer: String = AppSettings.getSelectedCountry2()
    var serverIp: String = AppSettings.getSelectedCountry2()
    val serverNameLiveData = MutableLiveData(AppSettings.getSelectedSerName2())

    val elapsedTimeLiveData = MutableLiveData("00:00:00")
    var connectionState: a_2 = a_2.Idle
    var onReset: () -> Unit = {}

    suspend fun selectService(startTime: Long) {
        // Only the exact name "Fast server" triggers the automatic choice; an unmatched name
        // leaves the selection unchanged.
        if (serverName != "Fast server") {
            ServerConfig.getServers().find {
                it.serName == serverName
            }?.let { applyServer(it) }
        } else {
            val smartList = arrayListOf<SerBean>()
            // Any failure while gathering fast-city servers is swallowed, leaving smartList
            // partial or empty.
            runCatching {
                val cities = ServerConfig.fastCity?.paCity
                val serversList = ServerConfig.getServers()
                cities?.forEach {
                    val filteredServer = serversList.filter { svr ->
                        it == svr.pa_city
                    }
                    smartList.addAll(filteredServer)
                }
            }
            if (smartList.isEmpty()) {
                // random() throws NoSuchElementException if getServers() returns no servers.
                applyServer(ServerConfig.getServers().random())
            } else {
                // With three or fewer candidates, one is picked at random without pinging.
                if (smartList.size <= 3) {
                    applyServer(smartList.random())
                } else {
                    val pingedList = arrayListOf<SerBean>()
                    val workers = arrayListOf<Job>()
                    for (i in smartList.indices) workers.add(
                        viewModelScope.async(Dispatchers.IO) {
                            PingServerCoroutine(smartList, i, pingedList).run()
                        }
                    )
                    // The two-second limit counts from the caller's startTime, not from when
                    // pinging began.
                    withContext(Dispatchers.Default) {
                        PingWaitCoroutine(pingedList, smartList, startTime, workers).run()
                    }
                    // Pick randomly among the first three servers after sorting.
                    val serBean = if (pingedList.size <= 0) smartList.random() else {
                        if (pingedList.size > 1) pingedList.sortWith(
                            SerBeanComparator()
                        )
                        pingedList.take(3).random()
                    }
                    applyServer(serBean)
                }
            }
        }
    }

    suspend fun checkIsFinishMyWorker(startTime: Long) {
        withContext(Dispatchers.Main) {
            WorkerCheckCoroutine(startTime, this@VPNViewModel).run()
        }
    }

    private fun applyServer(b: SerBean) {
        ServerConfig.selectedServer = b

        // A new profile is added and its id stored, so later calls reuse it.
        val profile = ProfileManager.get(AppState.profileId) ?: e_2().also {
            ProfileManager.add(it)
            AppState.profileId = it.r
        }
        profile.f(b.pa_ip)
        profile.u = b.pa_port
        profile.r(b.pa_password)
        profile.p(b.pa_account)
        profile.s = b.serName
        ProfileManager.update(profile)
    }

    /**
     * Cancels pendingJob; the name and IP are restored from settings only while Stopping or
     * Connecting.
     */
    fun resetServerName() {
        pendingJob?.cancel()
        if (connectionState == a_2.Stopping || connectionState == a_2.Connecting) {
            serverName = AppSettings.getSelectedSerName2()
            serverIp = AppSettings.getSelectedCountry2()
            serverNameLiveData.value = serverName
        }
    }
}
