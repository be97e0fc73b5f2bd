package app.adloader

import androidx.lifecycle.Lifecycle
import com.tb.privacyapplock.App
import com.tb.privacyapplock.adpa.AdShowHelper
import kotlinx.coroutines.delay

class ShowNativeAdCoroutine(
    private val helper: AdShowHelper,
) {
    suspend operator fun invoke() {
        // Cancellation during this 200 ms delay skips the first load.
        delay(200L)
        AdUtils.loadAd(helper.placement, 0)
        // Retry every 300 ms while the owner stays resumed; give up once it is not.
        while (true) {
            if (helper.activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                break
            }
            if (AdUtils.showAd(
                    helper.activity,
                    helper.placement,
                    helper.container
                )
            ) {
                // A successful show clears both flags and ends the loop; when reloadAfterShow is set,
                // a new load is requested at once.
                helper.showOnResume = false
                App.wasInBackground = false
                if (helper.reloadAfterShow) {
                    AdUtils.loadAd(helper.placement, 0)
                }
                break
            }

            delay(300)
        }
    }
}
