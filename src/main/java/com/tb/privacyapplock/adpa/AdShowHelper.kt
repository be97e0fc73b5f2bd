/*
 * Drives ad display for one placement inside an activity, and registers itself as a lifecycle
 * observer when constructed. show loads the ad and then polls every 300 ms until the ad is shown,
 * a limit is reached or the timeout passes. It calls showFinish when the ad is dismissed or never
 * shown. The resumed flag, kept by onStateChanged, decides whether a dismissal finishes at once or
 * through a delayed task. When a container is set, a resume can trigger a native ad.
 */
package com.tb.privacyapplock.adpa

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adloader.AdConfig
import app.adloader.AdUtils
import app.adloader.ShowNativeAdCoroutine
import com.tb.privacyapplock.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdShowHelper(
    val activity: AppCompatActivity,
    val placement: AdPlacement,
    val reloadAfterShow: Boolean = true,
    val container: ViewGroup? = null
) : LifecycleEventObserver {
    /**
     * True between ON_RESUME and the next ON_PAUSE or ON_STOP. The dismissal callback in show
     * reads it.
     */
    var resumed = false
    
    var showOnResume = false

    init {
        activity.lifecycle.addObserver(this)
        showOnResume = container != null

    }

    fun show(
        timeoutMs: Long,      // 等待广告的最长时间（毫秒）
        showAd: () -> Unit,   // 广告展示成功的回调
        showFinish: () -> Unit // 广告关闭或未展示时的回调
    ) {
        val startTime = System.currentTimeMillis()
        var isShown = false

        // 首次加载广告
        AdUtils.loadAd(placement, 0)

        // Polling runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            while (true) {
                // 尝试展示广告
                isShown = AdUtils.showAd(activity, placement) {
                    // If the activity is not resumed when the ad closes, showFinish is deferred
                    // through ShowAdDelayTask instead of running at once.
                    if (!resumed) {
                        activity.lifecycleScope.launch {
                            ShowAdDelayTask(showFinish).run()
                        }
                    } else {
                        showFinish()
                    }
                    if (reloadAfterShow) {
                        AdUtils.loadAd(placement, 0)
                    }
                }

                if (AdConfig.isLimitReached()) {
                    break
                }

                if (isShown) {
                    showAd()
                    break
                }

                delay(300)

                // The timeout is checked after the 300 ms delay, so even timeoutMs 0 gets one
                // attempt. A value of 3000 allows roughly ten attempts.
                if (System.currentTimeMillis() - startTime >= timeoutMs) {
                    break
                }
            }

            if (!isShown) {

                showFinish()
            }
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumed = true
                // showOnResume starts true when container is set; ShowNativeAdCoroutine clears it
                // after a show, and then only App.wasInBackground shows another.
                val shouldShow = showOnResume || App.wasInBackground
                if (container != null && shouldShow) {
                    activity.lifecycleScope.launch {
                        ShowNativeAdCoroutine(this@AdShowHelper)()
                    }
                }
            }

            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                resumed = false
            }

            // Unregisters so the helper does not stay attached to a destroyed activity's
            // lifecycle.
            Lifecycle.Event.ON_DESTROY -> activity.lifecycle.removeObserver(this)
            else -> {}
        }
    }

}
