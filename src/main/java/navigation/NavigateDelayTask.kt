/*
 * Closes the splash two seconds after it started, and first opens HomeActivity if the app is still
 * in the foreground.
 */
package navigation

import android.content.Intent
import com.tb.privacyapplock.App
import com.tb.privacyapplock.HomeActivity
import com.tb.privacyapplock.page.SplashActivity
import kotlinx.coroutines.delay

/**
 * The splash's late navigation: waits until 2 s have passed since the splash started (elapsedMs
 * have already gone), then goes on as the splash does: Home while App.inForeground, otherwise it only
 * finishes.
 */
class NavigateDelayTask(
    private val elapsedMs: Long,
    private val activity: SplashActivity
) {

    suspend fun run() {
        // For example, an elapsedMs of 1200 waits 800 ms. At 2000 or more the delay is zero or
        // negative and returns at once.
        delay(2000L - elapsedMs)
        // Checked after the wait, so a splash that went to the background in the meantime just
        // closes.
        if (!App.inForeground) {
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.finish()
        }
    }
}
