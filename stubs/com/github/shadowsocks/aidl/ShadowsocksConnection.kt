// Stand-in for the shadowsocks library's com.github.shadowsocks.aidl.ShadowsocksConnection (not served here): instead of
// binding the VPN service it attaches to BaseService's in-process state and gets its state changes.
package com.github.shadowsocks.aidl

import android.content.Context
import com.github.shadowsocks.bg.BaseService

/**
 * listenForDeath is never read here, so onBinderDied is never called; the library links to the
 * binder's death when it is true and calls onBinderDied when that binder dies.
 */
class ShadowsocksConnection(private var listenForDeath: Boolean = false) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats) {}
        fun trafficPersisted(profileId: Long) {}
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected() {}
        fun onBinderDied() {}
    }

    private var connectionActive = false
    internal var callback: Callback? = null
        private set

    /** Kept for the library's bandwidth updates; this stand-in has no traffic to report. */
    var bandwidthTimeout = 0L

    /** Like binding the service: onServiceConnected follows on the main looper, then every state change. */
    fun connect(context: Context, callback: Callback) {
        if (connectionActive) return
        connectionActive = true
        check(this.callback == null)
        this.callback = callback
        BaseService.mainHandler.post {
            if (this.callback !== callback) return@post
            val binder = object : IShadowsocksService {
                override fun getState(): Int = BaseService.state.ordinal
            }
            BaseService.connections.add(this)
            callback.onServiceConnected(binder)
        }
    }

    fun disconnect(context: Context) {
        BaseService.connections.remove(this)
        connectionActive = false
        callback = null
    }
}
