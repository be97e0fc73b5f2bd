/*
 * Runs the launch screen: it starts the lock service, restores today's ad counters and limits, and
 * animates a progress bar for up to 10 seconds. When LockServiceStarter.shouldLoadAds allows it,
 * the screen requests the splash ad and several other placements, then tries to show the splash
 * ad. Both paths end in navigateNext. navigateNext uses the time since initViews either to hand
 * off to NavigateDelayTask or to close the splash directly. initViews sets startTime before any of
 * this starts, so navigateNext always measures from a real timestamp.
 */
package com.tb.privacyapplock.page

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.adloader.AdConfig
import app.adloader.AdUtils
import base.BaseActivity
import com.privacy.applock.unlimited.R
import com.tb.privacyapplock.App
import com.tb.privacyapplock.HomeActivity
import com.tb.privacyapplock.adpa.AdPlacement
import com.tb.privacyapplock.adpa.AdShowHelper
import app.databinding.ProgressItemBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.NavigateDelayTask
import app.config.AppSettings
import util.LockServiceStarter

class SplashActivity :
    BaseActivity<ProgressItemBinding>(R.layout.activity_splash) {

    /**
     * Holds the wall-clock time at which initViews began. It stays 0 until then, and navigateNext
     * subtracts it to get the elapsed time.
     */
    private var startTime = 0L


    /**
     * Created lazily on first use. It moves the bar linearly from 0 to 100 over 10,000 ms, and
     * end() jumps it straight to 100.
     */
    private val progressAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
            duration = 10_000
            interpolator = LinearInterpolator()
        }

    }


    override fun initViews() {
        LockServiceStarter.start(this)
        startTime = System.currentTimeMillis()
        loadAdControl()
        progressAnimator.start()
        lifecycleScope.launch {
            val showPlacement = AdPlacement.SPLASH
            if (LockServiceStarter.shouldLoadAds(this@SplashActivity)) {
                // Only the splash placement passes retryCount = 1. The others are preloaded
                // with 0.
                AdUtils.loadAd(showPlacement, retryCount = 1)
                AdUtils.loadAd(AdPlacement.MAIN_NATIVE, 0)
                AdUtils.loadAd(AdPlacement.LOCK_I, 0)
                AdUtils.loadAd(AdPlacement.HOME_N, 0)
                AdUtils.loadAd(AdPlacement.V_HOME_N, 0)
                AdUtils.loadAd(AdPlacement.V_RESULT_N, 0)
                AdUtils.loadAd(AdPlacement.V_CONNECTION_I, 0)
                AdUtils.loadAd(AdPlacement.V_SER_BACK_I, 0)

                // Gives the requests 500 ms before the show attempt. Together with the 9,500 ms
                // show timeout, this adds up to the animator's 10,000 ms.
                delay(500L)

                // When the ad is shown, the bar is ended at 100. When showing finishes, control
                // goes to navigateNext.
                AdShowHelper(
                    activity = this@SplashActivity, placement = showPlacement, reloadAfterShow = false
                ).show(
                    timeoutMs = 9_500L,
                    showAd = { progressAnimator.end() },
                    showFinish = { navigateNext(this@SplashActivity) },
                )
            } else {
                navigateNext(this@SplashActivity)

            }


        }
    }

    /**
     * Each daily counter is read with a default of 0 and written back at once, so today's keys
     * exist even on the first launch of the day.
     */
    private fun loadAdControl() {
        val mmkv = AppSettings.mmkv
        AdConfig.clickCount = mmkv.decodeInt(AdConfig.keyForToday("click"), 0)
        mmkv.encode(AdConfig.keyForToday("click"), AdConfig.clickCount)
        AdConfig.showCount = mmkv.decodeInt(AdConfig.keyForToday("show"), 0)
        mmkv.encode(AdConfig.keyForToday("show"), AdConfig.showCount)
        // If getConfig throws, the limits keep their earlier values. If only the second read
        // fails, clickLimit is still updated.
        runCatching {
            AdConfig.clickLimit = AdConfig.getConfig().pa_ma_cc
            AdConfig.showLimit = AdConfig.getConfig().pa_ma_ss
        }
    }


    /**
     * Coroutines started here run in the activity's lifecycleScope, so they are cancelled if the
     * activity is destroyed first.
     */
    private fun navigateNext(activity: SplashActivity) {
        // This is elapsed time since initViews. For example, 1,200 ms is under 2 s, so navigation
        // goes to NavigateDelayTask.
        val elapsedMs = System.currentTimeMillis() - activity.startTime
        if (elapsedMs < 2000L) {
            lifecycleScope.launch {
                NavigateDelayTask(elapsedMs, activity).run()
            }
        } else {
            // When App.inForeground is false, the splash only finishes and HomeActivity is not started.
            if (!App.inForeground) {
                activity.finish()
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    /**
     * The empty override without a super call makes the back button do nothing on this screen. The
     * annotation silences the lint warning about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }


    internal companion object {
        const val INDEX = 0


    }


}
