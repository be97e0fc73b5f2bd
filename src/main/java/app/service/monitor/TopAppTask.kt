/*
 * One check of the foreground package against its stored lock flag, which tells the service's
 * lockManager to cover the app or to drop the window.
 */
package app.service.monitor

import app.config.AppSettings
import com.tb.privacyapplock.service.LockService

/**
 * One poll's verdict on the app in front: a locked package (its flag set by the app list) gets the
 * lock window; any other package removes the window and forgets the app the user unlocked last, so
 * that coming back to it asks again.
 */
class TopAppTask(
    private val service: LockService,
    private val packageName: String
) {

    fun run() {
        // A package that was never stored reads as false, so apps absent from the list are never
        // covered.
        val locked = AppSettings.mmkv.decodeBool(packageName, false)
        if (locked) {
            service.lockManager.show(packageName)
        } else {
            service.lockManager.dismiss()
        }
    }
}
