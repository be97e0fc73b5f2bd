/*
 * One listener type serves several home buttons, chosen by clickAction: 0 opens settings, 1 opens
 * the lock screens, and any other value opens VMainActivity unless the user is in a restricted
 * area. For 1, usage access is probed with a usage-stats query from time 0 to now; when it is
 * missing, a NoticeDialog offers OpenUsageAccessAction. When access exists, the LOCK_PWD value in
 * AppSettings.mmkv decides whether the user sets a new password or enters the existing one.
 */
package app.applock.home

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.config.AppSettings
import app.config.AreaLimitHelper
import app.dialogs.NoticeDialog
import com.tb.privacyapplock.HomeActivity
import com.tb.privacyapplock.lock.CheckPwdActivity
import com.tb.privacyapplock.lock.SetLockPwdActivity
import com.tb.privacyapplock.page.SettingActivity
import com.tb.privacyapplock.v.VMainActivity

class HomeClickListener(private val home: HomeActivity,private val clickAction: Int) : View.OnClickListener {

  override fun onClick(v: View) {

    when (clickAction) {
      0 -> {
        //首页设置按钮
        home.startActivity(Intent(home, SettingActivity::class.java))
      }
      1 -> {
        //自定义应用锁定按钮
        val currentTime = System.currentTimeMillis()
        val usageStatsManager = home.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // an empty result means usage access has not been granted
        val usageAccessList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, currentTime)
        if (usageAccessList.isNullOrEmpty()) {
          // The Go button runs OpenUsageAccessAction with home; no lock screen opens in this
          // branch.
          NoticeDialog("The lock function requires permission, whether to go to grant?", null, null, "Go", 0, OpenUsageAccessAction(home), null, 86)
            .show(home.supportFragmentManager, "permission")
        } else {
          //enter app lock pages
          val savedPwd = AppSettings.mmkv.decodeString("LOCK_PWD")
          // A missing and an empty stored password are treated alike, so both lead to
          // SetLockPwdActivity.
          val noPasswordSet = savedPwd.isNullOrEmpty()

          val clazz = if (noPasswordSet) SetLockPwdActivity::class.java else CheckPwdActivity::class.java
          val intent = Intent(home, clazz)
          home.startActivity(intent)
        }
      }
      else -> {
        // In a restricted area the dialog's action is ExitAppAction and VMainActivity is never
        // opened.
        if (AreaLimitHelper.inRestrictedArea) {
          NoticeDialog(
            "Due to policy reasons,this service is not available in your country", null, null,
            "Got it", 8,
            ExitAppAction(home), null,
            70,
          ).show(
            home.supportFragmentManager,
            "Limit"
          )
        } else {
          home.startActivity(Intent(home, VMainActivity::class.java))
        }
      }
    }
  }
}
