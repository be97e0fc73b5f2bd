/*
 * Supplies the application context and a device id that is read from the system once and then
 * served from AppSettings.
 */
package logpost

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.config.AppSettings
import com.tb.privacyapplock.App

/**
 * The context and device id the logs are built from. The id is ANDROID_ID, kept in
 * AppSettings.myAndroidId once read.
 */
object DeviceIdProvider {
    val context: Context
        get() = App.getInstance()

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val stored = AppSettings.getMyAndroidId()
        // A stored id that is not empty wins.
        if (!stored.isNullOrEmpty()) return stored
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // An empty id is not saved, so the next call asks the system again.
        if (androidId.isNotEmpty()) AppSettings.setMyAndroidId(androidId)
        return androidId
    }
}
