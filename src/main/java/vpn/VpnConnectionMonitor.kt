/*
 * Forwards every VPN service state to the onState function given at construction. States come from
 * the first binding, each change, a disconnect, and a rebind after the binder dies.
 */
package vpn

import android.os.RemoteException
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.tb.privacyapplock.App

/**
 * Watches the VPN service for the whole app and passes every state it reports to onState. It is
 * the app-wide counterpart of VConnectionImpl, which does the same for one activity. The owner
 * calls connection.connect(context, monitor) once.
 */
class VpnConnectionMonitor(private val onState: (BaseService.State) -> Unit) : ShadowsocksConnection.Callback {
    val connection = ShadowsocksConnection(true)

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        onState(state)
    }

    override fun onServiceConnected(service: IShadowsocksService) {
        // The service reports its state as an ordinal; an unreachable service reads as Idle.
        val state = try {
            // service.state is read over IPC and used as an index into State.values(), so the
            // enum's order has to match the service's.
            BaseService.State.values()[service.state]
        } catch (e: RemoteException) {
            BaseService.State.Idle
        }
        onState(state)
    }

    override fun onServiceDisconnected() {
        // A disconnected service is reported as Idle, the same as one that cannot be reached.
        onState(BaseService.State.Idle)
    }

    override fun onBinderDied() {
        // Reconnects, as VConnectionImpl does, so the app keeps getting states.
        val context = App.getInstance()
        // Disconnecting first releases the dead binding, so the new connect can bind again with
        // this same callback.
        connection.disconnect(context)
        connection.connect(context, this)
    }
}
