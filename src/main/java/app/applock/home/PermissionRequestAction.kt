/*
 * Runs from the permission dialog and opens the system screen for the first missing permission:
 * overlay first on Android O and later, then usage access, using request codes 1001 and 1002. It
 * clears App.autoStart first, so AppLockActivityCallbacks takes no stop stamp and does not
 * relaunch the splash while the user is in settings.
 */
package app.applock.home

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import com.tb.privacyapplock.App
import com.tb.privacyapplock.MainActivity

class PermissionRequestAction(private val activity: MainActivity , private val appInfo: ApplicationInfo) :
  () -> Unit {
  override fun invoke() {
    App.autoStart = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (!Settings.canDrawOverlays(activity)) {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
        // Usage access is not checked in this branch, so at most one settings screen opens per
        // call.
        activity.startActivityForResult(intent, 1001)
      } else {
        val currentTime = System.currentTimeMillis()
        val usageStatsManager = activity.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // an empty result means usage access has not been granted
        val usageAccessList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, currentTime)
        if (usageAccessList.isNullOrEmpty()) {
          activity.startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1002)
        }
      }
    } else {
      val currentTime = System.currentTimeMillis()
      val usageStatsManager = activity.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
      val usageAccessList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, currentTime)
      if (usageAccessList.isNullOrEmpty()) {
        activity.startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1002)
      }
    }

    // Stored on every path, even when no settings screen was opened, so MainActivity holds a
    // LockAppAction for this app.
    activity.pendingCallback = LockAppAction(activity, appInfo)
  }
}
