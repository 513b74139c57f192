/*
 * Receives one value from busyChannel while a side job awaits every frame, keeping frames
 * requested until the value arrives. The frame job is cancelled whether the receive returns or
 * throws.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MouseWheelBusyReceiveContinuation(
    private val busyChannel: ReceiveChannel<Error.Custom>
) {
    public suspend operator fun invoke(scope: CoroutineScope): Error.Custom {
        val job = scope.launch {
            while (coroutineContext.isActive) {
                withFrameNanos { }
            }
        }
        try {
            val result = busyChannel.receive()
            // Cancelled here and in the catch below, so the frame loop is stopped on both paths,
            // including cancellation of the receive.
            job.cancel(null)
            return result
        } catch (throwable: Throwable) {
            job.cancel(null)
            throw throwable
        }
    }
}
