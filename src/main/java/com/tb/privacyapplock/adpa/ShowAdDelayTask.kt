/*
 * Suspends the calling coroutine for 200 ms, then invokes the onDone callback once.
 */
package com.tb.privacyapplock.adpa

import kotlinx.coroutines.delay

class ShowAdDelayTask(private val onDone: () -> Unit) {

    suspend fun run() {
        delay(200)
        onDone()
    }
}
