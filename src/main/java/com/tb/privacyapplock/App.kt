/*
 * Sets up the application process: it fills the shared `Core` state, moves storage into
 * device-protected storage on Android N and later, copies the bundled ACL assets after each app
 * update, and registers notification channels. A process whose name contains ":bg" stops there.
 * The main process goes on to initialise MMKV, app-lock lifecycle callbacks, the ads SDK and a
 * Firebase remote-config fetch chain, then checks the region and watches VPN state. The companion
 * fields are process-wide flags that this class and other code read and write.
 */
package com.tb.privacyapplock

import acl.Acl
import ads.AdsClientHolder
import ads.AdsFlags
import ads.AdsInitCallback
import ads.AdsSdkBootstrap
import ads.OfflineInitStatus
import adslog.AdsLog
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.RemoteException
import app.applock.home.AppLockActivityCallbacks
import logpost.postLogJob
import app.config.AreaLimitHelper
import boot.DirectBoot
import com.google.android.gms.internal.ads.MobileAdsSettingManager
import com.privacy.applock.unlimited.R
import com.tb.privacyapplock.page.SplashActivity
import com.tencent.mmkv.MMKV
import core.ConfigureIntent
import core.Core
import core.LogcatTree
import fetch.FetchContinuation
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.DebugLogger
import com.github.shadowsocks.preference.DataStore
import remoteconfig.RemoteConfigProvider
import remoteconfig.RemoteConfigTaskCallback
import startup.StartupJob
import tasks.DirectContinuation
import vpn.VpnConnectionMonitor
import wrapper.WrappedObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import timber.log.Timber

/**
 * Entry point for every process of the app; the steps in `onCreate` run in order and later steps
 * use state set by earlier ones.
 */
class App : Application() {
    /**
     * 10 * 60 * 1000 = 600,000 ms, which is ten minutes.
     */
    val updateIntervalMs = 10 * 60 * 1000L
    /**
     * Holds the coroutine that posts logs after a VPN connect; it is replaced on each new connect
     * and cancelled on disconnect.
     */
    var connectionJob: Job? = null

    companion object {
        /**
         * Assigned only after the background-process check, so in the ":bg" process reading it
         * throws `UninitializedPropertyAccessException`.
         */
        lateinit var mApp: App

        @JvmStatic
        fun getInstance(): App {
            return mApp
        }

        @JvmField
        var inForeground: Boolean = false
        @JvmField
        var autoStart = true
        @JvmField
        var vpnConnected = false
        @JvmField
        var wasInBackground = false
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set first, because later steps such as `Core.app.getText` for channel names read
        // it.
        Core.app = this
        Core.configureIntent = ConfigureIntent(SplashActivity::class)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // migrate old database to device protected storage
            Core.deviceStorage.moveDatabaseFrom(this, "config.db")
            // If a readable rules file is found through this context, its text is copied to the
            // location `Acl.getFile` gives without a context, and then it is deleted so the move
            // runs only once.
            val customRulesFile = Acl.getFile("custom-rules-user", this)
            if (customRulesFile.canRead()) {
                val target = Acl.getFile("custom-rules-user")
                target.writeText(customRulesFile.inputStream().reader().use { it.readText() })
                customRulesFile.delete()
            }
        }
        System.setProperty("kotlinx.coroutines.debug", "on")
        FirebaseApp.initializeApp(Core.deviceStorage)
        Timber.plant(LogcatTree())
        // Flushes traffic stats only when direct boot is enabled and the user has unlocked the
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && DataStore.directBootAware && Core.userManager.isUserUnlocked)
            DirectBoot.flushTrafficStats()

        val store = DataStore.publicStore
        // Elvis binds tighter than `!=`, so a missing key becomes -1 and the first launch always
        // copies; for example, stored 1000 against lastUpdateTime 2000 also copies.
        if (store.getLong("assetUpdateTime") ?: -1L != Core.packageInfo.lastUpdateTime) {
            val assetManager = assets
            try {
                // Each file under assets/acl is written to `noBackupFilesDir` with the same name,
                // replacing any earlier copy.
                for (file in assetManager.list("acl")!!) assetManager.open("acl/$file")
                    .use { input ->
                        FileOutputStream(File(Core.deviceStorage.noBackupFilesDir, file)).use { output -> input.copyTo(output) }
                    }
            } catch (e: IOException) {
                // The timestamp below is still stored after a copy error, so the copy is not tried
                // again until the next app update.
                Timber.w(e)
            }
            val pair = com.github.shadowsocks.database.KeyValuePair()
            pair.key = "assetUpdateTime"
            pair.put(Core.packageInfo.lastUpdateTime)
            store.pairDao.createOrUpdate(pair)
            store.fireChangeListener("assetUpdateTime")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later require channels before these notifications can be posted; on P
            // and later the VPN channel uses minimum importance.
            Core.notificationManager.createNotificationChannels(
                listOf(
                    NotificationChannel(
                        "service-vpn", Core.app.getText(R.string.service_vpn),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) NotificationManager.IMPORTANCE_MIN else NotificationManager.IMPORTANCE_LOW
                    ),
                    NotificationChannel(
                        "service-proxy", Core.app.getText(R.string.service_proxy),
                        NotificationManager.IMPORTANCE_LOW
                    ),
                    NotificationChannel(
                        "service-transproxy", Core.app.getText(R.string.service_transproxy),
                        NotificationManager.IMPORTANCE_LOW
                    ),
                    NotificationChannel(
                        "service-subscription", Core.app.getText(R.string.service_subscription),
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            )
            // Deletes a channel id that is not in the list above.
            Core.notificationManager.deleteNotificationChannel("service-nat")
        }

        val am: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds this process's entry by pid; if there is none, the process counts as a main
        // process.
        val isBackgroundProcess: Boolean = am.runningAppProcesses.firstOrNull { it.pid == Process.myPid() }
            ?.let { processInfo -> processInfo.processName.contains(":bg") } ?: false
        if (isBackgroundProcess) {
            // The background process stops here, so `mApp`, ads, Firebase and the VPN monitor are
            // set up only in other processes.
            return
        }

        mApp = this
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(AppLockActivityCallbacks())
        /**
         * Initialize Google Ads
         */
        val mobileAdsSettingManager = MobileAdsSettingManager.getInstance()
        // Under the lock, isInitializing or isInitialized marks an earlier start, and isInitializing is
        // set before the work begins. A second call in the same process therefore returns at once,
        // even if the first failed with RemoteException.
        synchronized(mobileAdsSettingManager.lock) {
            if (mobileAdsSettingManager.isInitializing || mobileAdsSettingManager.isInitialized) {
                return@synchronized
            }
            mobileAdsSettingManager.isInitializing = true
            try {
                // Creates the bootstrap singleton on first use only.
                if (AdsSdkBootstrap.instance == null) {
                    AdsSdkBootstrap.instance = AdsSdkBootstrap()
                }
                AdsSdkBootstrap.instance.start(this, null)
                mobileAdsSettingManager.ensureClient(this)
                mobileAdsSettingManager.client.setInitCallback(AdsInitCallback())
                mobileAdsSettingManager.client.initialize()
                mobileAdsSettingManager.client.setAppId(null, WrappedObject(null))
                AdsFlags.init(this)
                // An offline status is installed only when the init flag reads false and the version
                // string does not end with "0".
                if (!AdsClientHolder.instance.flagReader.read(AdsFlags.initFlag) &&
                    !mobileAdsSettingManager.getVersionString().endsWith("0")
                ) {
                    AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                    mobileAdsSettingManager.initStatus = OfflineInitStatus(mobileAdsSettingManager)
                }
            } catch (e: RemoteException) {
                AdsLog.error("MobileAdsSettingManager initialization failed", e)
            }
        }
        // Reached only by processes that passed the ":bg" check; this call passes the application
        // itself.
        FirebaseApp.initializeApp(this)

        /**
         * Initialize Firebase remote config
         */

        val firebaseApp = FirebaseApp.getInstance()
        firebaseApp.checkNotDeleted()
        // Fails startup with `IllegalStateException` if the provider has no default config.
        val firebaseRemoteConfig = firebaseApp.componentRuntime.get(RemoteConfigProvider::class.java).defaultConfig()
            ?: throw IllegalStateException("FirebaseRemoteConfig.getInstance() must not be null")

        val fetchHandler = firebaseRemoteConfig.fetchHandler
        // Reads the stored minimum fetch interval in seconds and falls back to the library default
        // when none is stored.
        val minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        )
        // The cached configs go through `FetchContinuation` on the fetch executor and then through
        // two success steps; a failure skips the success steps, but the completion listener runs
        // in either case.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval))
            .onSuccessTask(DirectContinuation.instance)
            .onSuccessTask(
                firebaseRemoteConfig.executor,
                RemoteConfigTaskCallback(firebaseRemoteConfig, 0)
            )
            .addOnCompleteListener(RemoteConfigTaskCallback(firebaseRemoteConfig, 2))

        // A country in the fixed list sets the flag at once; any other country is looked up in the
        // background, so the flag can still be false for a while after startup.
        val country = Locale.getDefault().country
        if (AreaLimitHelper.restrictedCountries.contains(country)) {
            AreaLimitHelper.inRestrictedArea = true
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                AreaLimitHelper.lookupCountry()
            }
        }

        // On a change such as Connecting to Connected, the old job is cancelled and a new
        // `postLogJob` starts; a repeated Connected starts nothing, and any other state cancels
        // the job.
        val connectionMonitor = VpnConnectionMonitor { state ->
            val connected: Boolean = com.github.shadowsocks.bg.BaseService.State.Connected == state
            DebugLogger.log("AppConnectionCallback" + state)
            if (connected && !vpnConnected) {
                connectionJob?.cancel()
                connectionJob = CoroutineScope(Dispatchers.Default).launch {
                    postLogJob()
                }
            }
            // Updated before the cancel check so the next callback compares against this state.
            vpnConnected = connected
            if (!connected) {
                connectionJob?.cancel()
            }
        }
        // The monitor is both the connection owner and the callback that receives state changes.
        connectionMonitor.connection.connect(this, connectionMonitor)

        // Runs in a scope that is not kept, so nothing cancels this job when the app's lifecycle
        // ends.
        CoroutineScope(Dispatchers.Default).launch {
            StartupJob.run()
        }
    }
}
