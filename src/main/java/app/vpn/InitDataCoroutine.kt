/*
 * Waits 400 ms, then launches the activity's resultLauncher with a null input.
 */
package app.vpn

import com.tb.privacyapplock.v.VMainActivity
import kotlinx.coroutines.delay

class InitDataCoroutine(private val activity: VMainActivity) {
    suspend fun run() {
        delay(400)
        activity.resultLauncher.launch(null)
    }
}
