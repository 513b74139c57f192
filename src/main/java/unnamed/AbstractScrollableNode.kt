/*
 * Base class for a scrolling modifier node that passes pointer events to a suspending
 * pointer-input child node and tracks one drag interaction at a time. Events reach the child only
 * after the node has been enabled once, because the child is created on the first event seen while
 * enabled. Drag state lives in pendingDrag: beginDrag opens a Start, and settleDrag closes it with
 * a Stop before flinging. cancelPendingDrag, clearPendingDrag and onReset close it with a Cancel.
 * Subclasses supply the scrolling and fling behaviour.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

abstract class AbstractScrollableNode : DelegatingNode(), PointerInputModifierNode {
    /**
     * Checked only while no child exists, so setting it back to false later does not stop
     * forwarding.
     */
    var enabled: Boolean = false
    lateinit var velocityTracker: VelocityTracker
    lateinit var orientation: Orientation
    private var isDragging: Boolean = false
    /**
     * Holds the Start of the drag in progress, so Stop and Cancel can refer to it; null when no
     * drag is open.
     */
    private var pendingDrag: DragInteraction.Start? = null
    lateinit var scrollScope: ScrollScope
        protected set
    var interactionSource: MutableInteractionSource? = null
        protected set
    private var pointerInputHandler: SuspendingPointerInputModifierNode? = null
    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // The pointer input node is created lazily, once the node is enabled
        if (enabled && pointerInputHandler == null) {
            // delegate attaches the node as a child of this one, and storing it means every later
            // event reuses the same child.
            pointerInputHandler = delegate(
                SuspendingPointerInputModifierNode {
                    awaitPointerEventScope {
                        awaitPointerEvent()
                    }
                }
            )
        }
        // Stays null until an event arrives while enabled, so earlier events are dropped.
        pointerInputHandler?.onPointerEvent(pointerEvent, pass, bounds)
    }

    final override fun onCancelPointerInput() {
        pointerInputHandler?.onCancelPointerInput()
    }

    final override fun onReset() {
        isDragging = false
        // onReset cannot suspend, so the pending drag is closed with tryEmit.
        clearPendingDrag()
    }

    private suspend fun cancelPendingDrag() {
        pendingDrag?.let {
            interactionSource?.emit(DragInteraction.Cancel(it))
            pendingDrag = null
        }
        // Runs even when no drag was pending, so any fling is stopped with zero velocity.
        flingTo(0L)
    }

    private suspend fun beginDrag(
        event: DragGestureEvent.Started,
    ) {
        // The earlier Start gets a Cancel first, so observers never see two drags open at once.
        pendingDrag?.let {
            interactionSource?.emit(DragInteraction.Cancel(it))
        }

        val interaction = DragInteraction.Start().also {
            interactionSource?.emit(it)
        }
        pendingDrag = interaction
    }

    private suspend fun settleDrag(
        event: DragGestureEvent.Stopped,
    ) {
        pendingDrag?.let {
            interactionSource?.emit(DragInteraction.Stop(it))
            pendingDrag = null
        }

        // Runs after the Stop, with the velocity carried by the stop event.
        flingTo(event.velocity)
    }

    fun clearPendingDrag() {
        pendingDrag?.let {
            // tryEmit may not deliver the Cancel, but pendingDrag is cleared anyway.
            interactionSource?.tryEmit(DragInteraction.Cancel(it))
            pendingDrag = null
        }
    }

    abstract fun canScroll(): Boolean

    abstract fun scrollByDelta(delta: Long)

    abstract fun flingTo(velocity: Long)

    abstract suspend fun performDrag(dragAction: suspend () -> Unit)

}
