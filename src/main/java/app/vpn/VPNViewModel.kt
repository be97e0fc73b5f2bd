/*
 * Holds the VPN screen's server choice and connection state, and picks the server to connect with.
 * The state-change coroutines call selectService, which resolves serverName to a SerBean and
 * writes it into the active profile through applyServer. They then call checkIsFinishMyWorker,
 * which may fire onReset. TimerCoroutine reads serverName and serverIp and writes connectionState.
 */
package app.vpn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.tb.privacyapplock.v.SerBean
import app.config.AppSettings
import app.applock.home.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import profile.ProfileManager
import com.github.shadowsocks.preference.DataStore

class VPNViewModel : ViewModel() {

    var pendingJob: Job? = null
    /**
     * The value "Fast server" makes selectService choose a server itself; any other value is
     * matched against serName.
     */
    var serverName: String = AppSettings.getSelectedSerName()
    var displayedServer: String = AppSettings.getSelectedCountry()
    var serverIp: String = AppSettings.getSelectedCountry()
    val serverNameLiveData = MutableLiveData(AppSettings.getSelectedSerName())

    val elapsedTimeLiveData = MutableLiveData("00:00:00")
    var connectionState: BaseService.State = BaseService.State.Idle
    /**
     * Invoked by WorkerCheckCoroutine; it does nothing until a caller assigns it.
     */
    var onReset: () -> Unit = {}

    suspend fun selectService(startTime: Long) {
        // If no server has this name, nothing is applied and the profile keeps its previous
        // server.
        if (serverName != "Fast server") {
            ServerConfig.getServers().find {
                it.serName == serverName
            }?.let { applyServer(it) }
        } else {
            val smartList = arrayListOf<SerBean>()
            // Any exception here is swallowed and keeps whatever was collected so far. A city
            // listed twice adds its servers twice, which doubles their chance in the picks below.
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
                applyServer(ServerConfig.getServers().random())
            } else {
                // Three or fewer candidates are picked at random without probing.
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
                    withContext(Dispatchers.Default) {
                        // Returns once every probe has reported or two seconds after startTime
                        // have passed, then cancels the probes still running. So pingedList may
                        // hold only some of the candidates.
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

    /**
     * Runs WorkerCheckCoroutine on the main dispatcher, so onReset runs on the main thread, and
     * suspends until it finishes.
     */
    suspend fun checkIsFinishMyWorker(startTime: Long) {
        withContext(Dispatchers.Main) {
            WorkerCheckCoroutine(startTime, this@VPNViewModel).run()
        }
    }

    private fun applyServer(server: SerBean) {
        ServerConfig.selectedServer = server

        // Reuses the profile at DataStore.profileId, or creates one and stores its id, so later
        // calls update that same profile.
        val profile = ProfileManager.getProfile(DataStore.profileId) ?: Profile().also {
            ProfileManager.createProfile(it)
            DataStore.profileId = it.id
        }
        profile.host = server.pa_ip
        profile.port = server.pa_port
        profile.password = server.pa_password
        profile.method = server.pa_account
        profile.name = server.serName
        ProfileManager.updateProfile(profile)
    }

    fun resetServerName() {
        pendingJob?.cancel()
        // The name and IP are rolled back to the saved selection only while stopping or
        // connecting; displayedServer is left as it is.
        if (connectionState == BaseService.State.Stopping || connectionState == BaseService.State.Connecting) {
            serverName = AppSettings.getSelectedSerName()
            serverIp = AppSettings.getSelectedCountry()
            serverNameLiveData.value = serverName
        }
    }
}
