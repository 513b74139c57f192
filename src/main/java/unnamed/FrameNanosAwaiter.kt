/*
 * Runs onFrame with frame nanos from the coroutine context's frame clock.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun <R> awaitFrameNanos(onFrame: (frameNanos: Long) -> R): R =
    frameClockOf(coroutineContext).withFrameNanos(onFrame)
