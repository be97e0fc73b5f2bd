/*
 * Startup job that fills LogPostManager's shared IP, advertising ID and tracking state, posts
 * install details until the post-install flag is set, then posts a general device log. The fields
 * must be set first because buildDeviceInfo reads them when the logs are built.
 */
package logpost

import com.tb.privacyapplock.App
import app.config.AppSettings
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLogger
import logpost.LogPostManager.adId
import logpost.LogPostManager.adTrackingState
import logpost.LogPostManager.buildDeviceInfo
import logpost.LogPostManager.ipAddress
import logpost.LogPostManager.postLog
import logpost.LogPostManager.postLogWithBuildInfo
import org.json.JSONObject

suspend fun postLogJob() {
    withContext(Dispatchers.IO) {
        ipAddress = getIpAddress()
    }

    // Keep retrying the IP lookup every 10 seconds until it succeeds
    if (ipAddress.isEmpty()) {
        // The loop runs in its own scope, so postLogJob continues without waiting and the logs
        // below may go out with an empty IP.
        CoroutineScope(Dispatchers.IO).launch {
            while (ipAddress.isEmpty()) {
                withContext(Dispatchers.IO) {
                    ipAddress = getIpAddress()
                }
                delay(10 * 1000)
            }
        }
    }
    // A failure here leaves adId empty and adTrackingState at its default.
    runCatching {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(App.getInstance())
        DebugLogger.log("initAdmobIdInfo-->" + advertisingIdInfo.id)
        adId = advertisingIdInfo.id ?: ""
        adTrackingState = if (advertisingIdInfo.isLimitAdTrackingEnabled) "nod" else "sickbed"
    }

    //post log
    val app = App.getInstance()
    if (!AppSettings.isPostInstallLog()) {
        var spReferrerSource = false
        // Stored referrer details are reused only when both stored strings are non-empty; if
        // parsing or posting throws, spReferrerSource stays false and the install referrer client
        // is queried instead.
        if (AppSettings.getInstallReferrerDetails().isNotEmpty() && AppSettings.getInstallReferrerStr().isNotEmpty()) {
            runCatching {
                postLogWithBuildInfo(JSONObject(AppSettings.getInstallReferrerDetails()))
                spReferrerSource = true
            }
        }
        if (!spReferrerSource) {
            val referrerClient = InstallReferrerClient.newBuilder(app).build()
            referrerClient.startConnection(AdInitCallback(referrerClient))
        }
    }

    val info = buildDeviceInfo()
    info.put("curtail", "matinal")
    // Sent on every run regardless of the install flag, with up to three retries.
    postLog(info, PostSuccessAction, 3)

}
