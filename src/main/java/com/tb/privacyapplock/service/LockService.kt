/*
 * Runs a foreground service that keeps a TopAppChecker loop going on an IO coroutine. It also
 * dismisses the lock window when the system closes dialogs because of the home or recent-apps key.
 * onCreate sets up the notification channel and foreground state, then registers the close-dialogs
 * receiver. onDestroy unregisters the receiver and cancels the loop. Each onStartCommand either
 * stops the service for the "stopLockService" action or starts a checker job if none is running.
 * Repeated starts therefore never run two checkers at once.
 */
package com.tb.privacyapplock.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.privacy.applock.unlimited.R
import com.tb.privacyapplock.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lock.LockAppWindows
import logging.DebugLogger
import app.service.monitor.TopAppChecker
import kotlinx.coroutines.Dispatchers
import util.LockServiceStarter

class LockService : Service() {
    private val TAG: String = "LockService"

    /**
     * Used as the channel id both when the channel is created and in the builder. Because both
     * read the same value, the notification always targets the channel that exists.
     */
    private val appPackageName by lazy {
        LockServiceStarter.getAppInfo(this).packageName
    }
    val app: App by lazy { App.getInstance() }
    val lockManager: LockAppWindows by lazy { LockAppWindows() }
    /**
     * If the "reason" extra is missing, the receiver returns without acting. Reasons are compared
     * case-insensitively, and any reason other than homekey or recentapps leaves the lock window
     * open.
     */
    private val closeDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra("reason") ?: return
                DebugLogger.log(
                    "reason" + reason,
                    this@LockService.TAG
                )
                if ("homekey".equals(
                        reason,
                        ignoreCase = true
                    ) || "recentapps".equals(reason, ignoreCase = true)

                ) {
                    lockManager.dismiss()
                }
            }
        }
    }


    /**
     * The builder is constructed with "AppLock" as its channel, but setChannelId then replaces
     * that with appPackageName, which is the channel onCreate creates.
     */
    val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(this, "AppLock").apply {
            setWhen(System.currentTimeMillis())
            setContentTitle(getString(R.string.app_name))
            setCategory(NotificationCompat.CATEGORY_SERVICE)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setChannelId(appPackageName)
        }

    }
    /**
     * Tracks the current checker coroutine. It is null before the first start and again after
     * onDestroy.
     */
    private var serviceJob: Job? = null
    private var lastAction = ""


    override fun onCreate() {
        super.onCreate()
        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Below O, neither the channel nor
        // startForeground is set up, so the service runs as an ordinary started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                appPackageName,
                "App lock",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.setShowBadge(true)
            mNotificationManager.createNotificationChannel(notificationChannel)

            with(notificationBuilder) {
                setContentTitle(getString(R.string.app_name))
                setContentText("Privacy App lock is running")
                setSmallIcon(R.drawable.ic_notification)
                setOngoing(true)
                setOnlyAlertOnce(true)
            }
            // Uses 10 as the notification id. The text, icon and ongoing flag set just above are
            // part of the notification that is built here.
            startForeground(
                10,
                notificationBuilder.build()
            )
        }

        registerReceiver(closeDialogReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        DebugLogger.log("onCreate--->", TAG)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLogger.log("onStartCommand--->" + intent?.action, TAG)
        if ("stopLockService" == intent?.action) {
            // stopForeground(true) removes the notification, and stopSelf ends the service, which
            // leads to onDestroy.
            stopForeground(true)
            stopSelf()
        } else {
            // A job that has finished or been cancelled is replaced, while an active one is kept.
            // Each job runs in a fresh CoroutineScope that is not tied to the service, so
            // serviceJob is its only handle for cancellation.
            serviceJob?.let {
                if (!it.isActive) {
                    serviceJob = CoroutineScope(Dispatchers.IO).launch {
                        TopAppChecker(this@LockService).run()
                    }
                }
            } ?: run {
                serviceJob = CoroutineScope(Dispatchers.IO).launch {
                    TopAppChecker(this@LockService).run()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        DebugLogger.log("onBind--->", TAG)
        return LockBinder()
    }

    override fun onDestroy() {
        DebugLogger.log("onDestroy--->", TAG)
        // This pairs with the registerReceiver call in onCreate. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(closeDialogReceiver)
        super.onDestroy()
        // Cancelling here stops the TopAppChecker loop. If it were not cancelled, the loop would
        // keep running on the IO dispatcher after the service is gone.
        serviceJob?.cancel()
        serviceJob = null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        DebugLogger.log("onUnbind--->", TAG)
        return super.onUnbind(intent)
    }

    /**
     * Binder with no members: binding returns a handle but exposes no methods.
     */
    inner class LockBinder() : Binder()

}
