/*
 * Suspends in send and turns the outcome into a ChannelResult: success when the value is
 * delivered, or closed carrying the exception when send throws. Because Throwable is caught,
 * cancellation of the calling coroutine also becomes a closed result rather than propagating.
 */
package app.offer

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> SendChannel<T>.sendCatching(value: T): ChannelResult<Unit> = try {
    send(value)
    ChannelResult.success(Unit)
} catch (e: Throwable) {
    ChannelResult.closed(e)
}
