/*
 * Reports whether the app can draw over other apps and whether it can read usage statistics.
 */
package app.config

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.provider.Settings

object PermissionChecker{

    fun hasOverlayPermission(context : Context) : Boolean{
        // Below Android O this check treats the overlay permission as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Settings.canDrawOverlays(
            context
        )
        else true
    }

    fun hasUsageAccess(context : Context) : Boolean{
        val end = System.currentTimeMillis()
        val usageStatsManager = context.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val list: List<UsageStats>? = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_BEST,
            0L,
            end)

        // Usage access is inferred from data: a null or empty query from epoch zero to now counts
        // as no access.
        return list?.isNotEmpty() == true
    }

}
