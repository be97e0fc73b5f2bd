/*
 * Counts started activities to detect when the whole app goes to the background, and sends the
 * user through SplashActivity when it returns after three seconds or more. onActivityStopped
 * decrements the count and, at zero, stamps stoppedAt if App.autoStart is true; onActivityStarted
 * checks that stamp, then clears it and increments the count. App.autoStart gates both sides: when
 * it is false, no stamp is taken, so no splash follows, and every start sets it back to true. Ad
 * activities left behind in the background are finished after 2.5 seconds.
 */
package app.applock.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.config.AppSettings
import app.config.UserPlanAssigner
import com.google.android.gms.ads.AdActivity
import com.tb.privacyapplock.App
import com.tb.privacyapplock.lock.CheckPwdActivity
import com.tb.privacyapplock.lock.SetLockPwdActivity
import com.tb.privacyapplock.page.SplashActivity
import logging.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLockActivityCallbacks : Application.ActivityLifecycleCallbacks {
  /**
   * Activities started but not yet stopped; zero or below means the app is in the background.
   */
  var activityCount = 0
  /**
   * -1 means no background period is pending; any other value is the time of the last full stop.
   */
  var stoppedAt = -1L

  fun log(msg: String){
    DebugLogger.log(msg)
  }
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    log("onActivityCreated --$activity")
  }

  override fun onActivityStarted(activity: Activity) {
    log("onActivityStarted --$activity")

    // app comes back after at least 3 seconds in the background
    if (stoppedAt != -1L && System.currentTimeMillis() - stoppedAt >= 3000 && App.autoStart) {

      // Example: stopped at 10000 and started at 12999 gives 2999 ms, so no splash; started at
      // 13000 qualifies.
      DebugLogger.log("dialogPeriodFlag --" + AppSettings.getDialogPeriodFlag())
      if (AppSettings.getDialogPeriodFlag() == 1L) {
        UserPlanAssigner.assigned = false
      }
      log("onActivityStarted -- jumpToActivity  SplashActivity")

      val bundle = Bundle()
      bundle.putBoolean("isHotReboot", true)
      val intent = Intent(activity, SplashActivity::class.java)
      intent.putExtras(bundle)
      activity.startActivity(intent)

      // Only lock and splash screens are finished; any other activity stays in the back stack
      // under the new splash.
      when (activity) {
        is CheckPwdActivity -> {
          activity.finish()
        }
        is SetLockPwdActivity -> {
          activity.finish()
        }
        is SplashActivity -> {
          activity.finish()
        }
        else -> {

        }
      }

    }

    // Clearing stoppedAt here means only the first start after a background period can trigger the
    // splash.
    App.autoStart = true
    stoppedAt = -1L
    App.inForeground = true
    activityCount++
  }

  override fun onActivityResumed(activity: Activity) {
    log("onActivityResumed --$activity")
  }

  override fun onActivityPaused(activity: Activity) {
    log("onActivityPaused --$activity")
  }

  override fun onActivityStopped(activity: Activity) {
    log("onActivityStopped --$activity")

    // Pre-decrement, and "<= 0" rather than "== 0", so a count driven below zero still marks the
    // app as backgrounded.
    if (--activityCount <= 0) {
      App.inForeground = false
      App.wasInBackground = true
      // PermissionRequestAction clears autoStart before opening system settings, so returning from
      // there leaves no stamp.
      if (App.autoStart) stoppedAt = System.currentTimeMillis()
    }

    if (activity is AdActivity) {
      val requestMaxInterval = 2500L
      // The scope is not tied to any lifecycle; after the delay the ad screen is closed only if
      // the app is still backgrounded and it is not already finishing.
      CoroutineScope(Dispatchers.Main).launch {
        delay(requestMaxInterval)
        if (stoppedAt != -1L && !App.inForeground && !activity.isFinishing) {
          activity.finish()
        }
      }
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    log("onActivitySaveInstanceState --$activity")
  }

  override fun onActivityDestroyed(activity: Activity) {
    log("onActivityDestroyed --$activity")
  }
}
