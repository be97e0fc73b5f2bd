/*
 * Polls usage events while the app is not in the foreground to find the package most recently
 * moved to the foreground, ignoring this app. Each package found is passed to a new TopAppTask on
 * the main dispatcher. The same package is dispatched again on every pass while its foreground
 * event stays inside the window.
 */
package app.service.monitor

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.tb.privacyapplock.App
import com.tb.privacyapplock.service.LockService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopAppChecker(
    private val service : LockService
) {

    suspend fun run(){
        while(true){
            if(!App.inForeground) {
                val context = service.app

                var topPackage = ""
                try {
                    val usageStatsManager = context.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

                    val end = System.currentTimeMillis()
                    // The window is 10 000 ms, so a package is reported only while its foreground
                    // event is under ten seconds old.
                    val begin = end - 1000 * 10
                    val usageEvents = usageStatsManager.queryEvents(begin, end)

                    // Only taken over once all events were read without error
                    var lastPackage = ""
                    val usageEvent = UsageEvents.Event()
                    while (usageEvents.hasNextEvent()) {
                        usageEvents.getNextEvent(usageEvent)
                        if (usageEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && usageEvent.packageName != context.applicationContext.packageName)
                            lastPackage = usageEvent.packageName
                    }
                    topPackage = lastPackage
                } catch (e: Exception) {
                }


                if (topPackage.isNotEmpty()) {
                    // Each task runs in its own new scope, so it is not cancelled when this loop's
                    // coroutine is cancelled.
                    CoroutineScope(Dispatchers.Main).launch { TopAppTask(service, topPackage).run() }
                }
            }
            // Polls every 300 ms, including while App.inForeground is set.
            delay(300)
        }
    }

}
