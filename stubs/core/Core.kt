// Stand-in for the shadowsocks library's com.github.shadowsocks.Core (not served here), under the name App.kt calls.
// startService/stopService drive the in-process BaseService state instead of the VPN service.
package core

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.UserManager
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.preference.DataStore
import profile.ProfileManager

object Core {
    private var currentApp: Application? = null

    /**
     * A new Application means a new process: the service and the in-memory stores start empty, as
     * they would there (this keeps Robolectric tests apart).
     */
    var app: Application
        get() = currentApp ?: throw UninitializedPropertyAccessException("Core.app has not been set")
        set(value) {
            if (currentApp !== value) {
                BaseService.reset()
                ProfileManager.reset()
                DataStore.publicStore.pairDao.reset()
            }
            currentApp = value
        }
    lateinit var configureIntent: (Context) -> PendingIntent

    // Read from the current app each time (no caching across Application instances).
    val deviceStorage: Context
        get() = if (Build.VERSION.SDK_INT >= 24) app.createDeviceProtectedStorageContext() else app
    val packageInfo: PackageInfo get() = app.packageManager.getPackageInfo(app.packageName, 0)
    val userManager: UserManager get() = app.getSystemService(UserManager::class.java)!!
    val notificationManager: NotificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Starts the VPN with the profile DataStore.profileId names: Connecting, then Connected. Without that profile it
     * stops at once (Stopping, Stopped) as the library's service does. Ignored while already running.
     */
    fun startService() {
        if (BaseService.state != BaseService.State.Stopped) return
        val profile = ProfileManager.getProfile(DataStore.profileId)
        if (profile == null) {
            BaseService.changeState(BaseService.State.Stopping, null)
            BaseService.changeState(BaseService.State.Stopped, null, "Profile empty")
            return
        }
        BaseService.changeState(BaseService.State.Connecting, profile.name)
        BaseService.mainHandler.post {
            if (BaseService.state == BaseService.State.Connecting) {
                BaseService.changeState(BaseService.State.Connected, profile.name)
            }
        }
    }

    /** Stops a running VPN: Stopping, then Stopped. */
    fun stopService() {
        if (!BaseService.state.canStop) return
        val name = ProfileManager.getProfile(DataStore.profileId)?.name
        BaseService.changeState(BaseService.State.Stopping, name)
        BaseService.mainHandler.post {
            if (BaseService.state == BaseService.State.Stopping) {
                BaseService.changeState(BaseService.State.Stopped, name)
            }
        }
    }
}
