/*
 * Copies each remote-config value into its setting. Keys whose remote value is empty, and numbers
 * that do not parse, are skipped. Strings go through remoteString, and numbers go through
 * remoteLong, which builds on it, so every value used is logged once.
 */
package startup

import app.applock.home.ServerConfig
import app.config.AppSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.tb.privacyapplock.v.FastCity
import logging.DebugLogger

/**
 * Run once per start by App.onCreate, off the main thread. It copies the remote-config values
 * into the settings that the app reads and nothing else writes. Each remote key is named as its
 * setting; a key with no remote value leaves the setting as it is.
 */
object StartupJob {

    fun run() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteString(remoteConfig, "remoteAdConfigure")?.let {
            // Written straight to the MMKV key of the same name rather than through an AppSettings
            // setter.
            AppSettings.mmkv.encode("remoteAdConfigure", it)
        }
        remoteString(remoteConfig, "serListStr")?.let { AppSettings.setSerListStr(it) }
        remoteLong(remoteConfig, "dialogEventFlag")?.let { AppSettings.setDialogEventFlag(it) }
        remoteLong(remoteConfig, "dialogPeriodFlag")?.let { AppSettings.setDialogPeriodFlag(it) }
        remoteLong(remoteConfig, "planBRate")?.let { AppSettings.setPlanBRate(it) }
        remoteString(remoteConfig, "fastCity")?.let {
            // A value that does not parse leaves the fast-city list unset.
            try {
                ServerConfig.fastCity = Gson().fromJson(it, FastCity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun remoteString(remoteConfig: FirebaseRemoteConfig, key: String): String? {
        val value = remoteConfig.getString(key)
        // getString returns an empty string for a key that has no value, so empty counts as unset
        // here.
        if (value.isEmpty()) return null
        DebugLogger.log("remote config $key -> $value")
        return value
    }

    /**
     * Trims before parsing, so " 30 " gives 30. "3.5" or "abc" give null, and the setting keeps
     * its old value.
     */
    private fun remoteLong(remoteConfig: FirebaseRemoteConfig, key: String): Long? =
        remoteString(remoteConfig, key)?.trim()?.toLongOrNull()
}
