/*
 * Waits app.updateIntervalMs, then calls Core.stopService; cancelling during the wait skips the
 * stop.
 */
package app.applock.home

import com.tb.privacyapplock.App
import kotlinx.coroutines.delay
import core.Core

internal suspend fun startDisconnectedCoroutine(app: App) {
  delay(app.updateIntervalMs)
  Core.stopService()
}
