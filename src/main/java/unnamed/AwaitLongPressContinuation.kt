/*
 * Waits, after a first down, to see whether a press becomes a long press. It reads pointer events
 * in a loop under a timeout. The loop stops early on a full release, a consumed or out-of-bounds
 * change, a deep press, a change consumed in the Final pass, or when no pressed pointer is left to
 * track. The tracked change is updated as events arrive, and it is returned only if the timeout
 * fires or a deep press was seen; otherwise the result is null.
 */
package unnamed

import android.os.Build
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun AwaitPointerEventScope.awaitLongPress(
    longPressTimeout: Long,
    down: PointerInputChange,
): PointerInputChange? {
    var isDeepPress = false
    var currentDown = down
    var longPress: PointerInputChange? = down

    // null when the timeout was reached before the gesture ended
    val finishedBeforeTimeout = withTimeoutOrNull(longPressTimeout) {
        var isLongPressMoveEvent = false
        while (!isLongPressMoveEvent) {
            val event = awaitPointerEvent(PointerEventPass.Main)

            if (event.changes.all { it.changedToUp() }) {
                isLongPressMoveEvent = true
            }

            if (event.changes.any {
                    it.isConsumed || isOutOfBounds(it, size, extendedTouchPadding)
                }
            ) {
                isLongPressMoveEvent = true
            }

            // a deep press ends the wait right away
            val isDeepPressEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                event.motionEvent?.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS
            } else {
                false
            }
            if (isDeepPressEvent) {
                isDeepPress = true
                isLongPressMoveEvent = true
            }

            // changes consumed on the final pass cancel as well
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.any { it.isConsumed }) {
                isLongPressMoveEvent = true
            }

            if (DragGestureFilter.containsPointer(event, currentDown.id)) {
                // the tracked pointer went up: follow another pressed pointer, if any
                val upEvent = event.changes.firstOrNull { it.pressed }
                if (upEvent == null) {
                    isLongPressMoveEvent = true
                } else {
                    currentDown = upEvent
                    longPress = upEvent
                }
            } else {
                longPress = event.changes.firstOrNull { it.id == currentDown.id }
            }
        }
    }
    // withTimeoutOrNull gives null only on timeout. With a 500 ms timeout, a finger held still
    // returns the latest tracked change. Lifting at 200 ms ends the block early and gives null,
    // unless that event was a deep press.
    return if (finishedBeforeTimeout == null || isDeepPress) longPress else null
}
