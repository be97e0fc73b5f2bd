/*
 * Writes a debug line when the session log has been sent.
 */
package logpost

import logging.DebugLogger

/**
 * onSuccess of the session log: nothing depends on it, so it only notes the success.
 */
object PostSuccessAction : () -> Unit {
    override fun invoke() {
        DebugLogger.log("postLog--> session log sent")
    }
}
