package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Reports the press of each gesture through [onPress] and a completed tap through [onTap].
 */
internal suspend fun PointerInputScope.detectTapAndPress(
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit
) {
    val decisionState = ReleaseState(this)
    coroutineScope {
        awaitEachGesture {
            // Resets the press state before the new gesture is handled
            val resetJob = launch(start = CoroutineStart.UNDISPATCHED) {
                decisionState.reset()
            }

            // Consuming the first down marks it as handled for other pointer input in the same
            // pass.
            val mainDownEvent = awaitFirstDown().also { it.consume() }
            // Skips the press coroutine entirely when no press handler was supplied.
            if (onPress !== NoPressGesture) {
                // Handed resetJob so this press update follows the reset launched for this
                // gesture.
                launchAwaitingReset(resetJob) {
                    decisionState.onPress(mainDownEvent.position)
                }
            }

            val finalUp = awaitPointerEventUp(pass = PointerEventPass.Main)
            if (finalUp == null) {
                launchAwaitingReset(resetJob) { decisionState.cancel() } // Tap-up failed for the current pointer
            } else {
                finalUp.consume()
                launchAwaitingReset(resetJob) { decisionState.confirm() } // The pointer was released
                // onTap runs only after an up was received and consumed, never for a cancelled
                // gesture.
                onTap(finalUp.position)
            }
        }
    }
}
