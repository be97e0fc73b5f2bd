/*
 * Receives the result of connecting to the install referrer service. On success it reads the
 * details once, saves the referrer and a JSON of the details to AppSettings, reports the referrer
 * and posts the install log built from that same JSON. It only uses the client it was given.
 */
package logpost

import app.applock.home.ServerConfig
import app.config.AppSettings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import logging.DebugLogger
import org.json.JSONObject

/**
 * Gets the install referrer for the install log: stores the referrer (installReferrerStr) and its
 * details as the JSON postLogWithBuildInfo reads (installReferrerDetails), so later runs can post
 * from storage, reports the referrer event and posts the install log. The connection is closed in
 * every case.
 */
class AdInitCallback(private val referrerClient: InstallReferrerClient) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        DebugLogger.log("onInstallReferrerSetupFinished-->$responseCode")
        // Any other response code saves and posts nothing, and the connection is still closed
        // below.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // A throw at any step skips the remaining steps, and only a log line records it.
            // Settings already written stay, and the later writes and the post are not made.
            runCatching {
                val details = referrerClient.installReferrer
                val referrer = details.installReferrer ?: ""
                AppSettings.setInstallReferrerStr(referrer)
                val json = JSONObject()
                json.put("hem", referrer)
                json.put("emil", details.installVersion ?: "")
                json.put("labour", details.referrerClickTimestampSeconds)
                json.put("howell", details.installBeginTimestampSeconds)
                json.put("bleach", details.referrerClickTimestampServerSeconds)
                json.put("cyril", details.installBeginTimestampServerSeconds)
                json.put("cyanate", details.googlePlayInstantParam)
                // Saved before the report and the post, so a failure in either of them still
                // leaves the stored details.
                AppSettings.setInstallReferrerDetails(json.toString())
                ServerConfig.logReferrer()
                LogPostManager.postLogWithBuildInfo(json)
            }.onFailure {
                DebugLogger.log("installReferrer-->$it")
            }
        }
        // Wrapped so that a failing close cannot throw out of the callback.
        runCatching { referrerClient.endConnection() }
    }

    /**
     * A lost connection is left as it is, and nothing reconnects.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
