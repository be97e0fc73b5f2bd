// Stand-in for the shadowsocks library's com.github.shadowsocks.bg.BaseService (not served here): its State enum and
// the state of the one in-process "service", reported to every connected ShadowsocksConnection on the main looper.
package com.github.shadowsocks.bg

import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.aidl.ShadowsocksConnection
import java.util.concurrent.CopyOnWriteArrayList

object BaseService {
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }

    // A service that is not running reads as Stopped, as the library's fresh service does.
    @Volatile
    internal var state = State.Stopped
        private set

    internal val connections = CopyOnWriteArrayList<ShadowsocksConnection>()
    internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    internal fun reset() {
        connections.clear()
        state = State.Stopped
    }

    /**
     * Every call is posted, even one that repeats the current state with no message, which the
     * library's changeState skips.
     */
    internal fun changeState(newState: State, profileName: String?, msg: String? = null) {
        state = newState
        mainHandler.post {
            for (connection in connections) connection.callback?.stateChanged(newState, profileName, msg)
        }
    }
}
