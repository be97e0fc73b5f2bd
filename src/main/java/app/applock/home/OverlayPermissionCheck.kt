/*
 * Locks the given app only when overlay permission and usage access are both granted, then lets
 * MainActivity.maybeShowLockAd decide on an ad. If either permission is missing, it shows a
 * NoticeDialog whose Go action is PermissionRequestAction for the same app.
 */
package app.applock.home

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import app.dialogs.NoticeDialog
import com.tb.privacyapplock.MainActivity

class OverlayPermissionCheck(private val activity: MainActivity) : (ApplicationInfo) -> Unit {
  override fun invoke(appInfo: ApplicationInfo) {
    // Below Android O there is no overlay permission to grant, so it counts as granted.
    val overlayStatus = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Settings.canDrawOverlays(activity)
    if (overlayStatus) {
      val currentTime = System.currentTimeMillis()
      val usageStatsManager = activity.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
      // an empty result means usage access has not been granted
      val usageAccessList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, currentTime)
      if (!usageAccessList.isNullOrEmpty()) {
        activity.viewModel.lockApp(appInfo)
        MainActivity.maybeShowLockAd(activity)
        // Returning here skips the permission dialog below, which every other path reaches.
        return
      }
    }
    NoticeDialog("The lock function requires permission, whether to go to grant?", null, null, "Go", 0, PermissionRequestAction(activity, appInfo), null, 86)
      .show(activity.supportFragmentManager, "permission")
  }
}
