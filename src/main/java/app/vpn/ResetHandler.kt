/*
 * A no-argument function the VPN view model calls. It shows an interstitial and lets the ad's
 * close callback decide whether to open the result page at once or leave it to the coming state
 * change.
 */
package app.vpn

import app.adloader.AdUtils
import com.github.shadowsocks.bg.BaseService
import com.tb.privacyapplock.adpa.AdPlacement
import com.tb.privacyapplock.v.VMainActivity

/**
 * VPNViewModel.onReset for the VPN screen: shows the connection interstitial before the connect or
 * disconnect goes on. Closing it opens the result page, so the state change behind the ad does not
 * open it a second time (resultOpened).
 */
class ResetHandler(private val activity: VMainActivity) : () -> Unit {
    override fun invoke() {
        // showAd returns whether an ad went up. The block given here runs only after that ad
        // closes.
        val shown = AdUtils.showAd(activity, AdPlacement.V_CONNECTION_I, null) {
            val state = activity.connectionState
            // Connected and Stopped count as settled. Any other state means the switch is still
            // under way.
            if (state == BaseService.State.Connected || state == BaseService.State.Stopped) {
                activity.openResultPage()
            } else {
                // Still in transition: the state change opens the page once it settles.
                activity.resultOpened = false
            }
        }
        // The flag is set only when an ad is shown, so with no ad it stays as it was and the state
        // change opens the page itself. Example: an ad is shown and closed while the state is
        // still Connecting. The flag goes true, then false, and the later Connected change opens
        // the page.
        if (shown) {
            activity.resultOpened = true
        }
    }
}
