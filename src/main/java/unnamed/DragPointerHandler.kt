/*
 * Turns drag gestures into OnScrollEvent messages written to the drag state's interactionSource
 * channel. Each gesture runs through awaitDragGesture. Start writes Loading with the offset, each
 * accepted move writes Success with a position delta, end writes Failure with the release velocity
 * (NaN components become 0), and cancel writes Idle. A velocity tracker is fed at start, on moves
 * and at end, then cleared so the next gesture begins with no samples.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DragPointerHandler(
    private val dragState: AbstractScrollableNode,
) : PointerInputEventHandler {
    override suspend fun invoke(ir: PointerInputScope) {
        val velocityTracker = androidx.compose.ui.input.pointer.util.a()

        val onDrag = { br: PointerInputChange, br2: PointerInputChange, offset: Offset ->
            with(dragState) {
                // Moves the state rejects are ignored, so nothing is tracked or written for them.
                if (canDrag(br)) {
                    // The first accepted move lazily creates the channel and launches
                    // startListening. Setting isDragging keeps later moves from launching another
                    // listener.
                    if (!isDragging) {
                        if (interactionSource == null) {
                            // unbounded buffer
                            interactionSource = ChannelFactory.create(Int.MAX_VALUE)
                        }
                        isDragging = true
                        scope.launch {
                            startListening()
                        }
                    }

                    velocityTracker.addPointerInputChange(br)
                    // Writes the second change's position minus the given offset. The write is
                    // skipped while interactionSource is null.
                    interactionSource?.write(OnScrollEvent.Success(br2.position - offset))
                }
                Unit
            }
        }

        val onDragEnd = { br: PointerInputChange ->
            val yTracker = velocityTracker.b
            val xTracker = velocityTracker.a

            velocityTracker.addPointerInputChange(br)

            val maximumFlingVelocity = ir.getViewConfiguration().d()
            val maximumVelocity = Velocity(maximumFlingVelocity, maximumFlingVelocity)
            if (!(maximumVelocity.x > 0f) || !(maximumVelocity.y > 0f)) {
                // Reached when either component is not positive. This also catches NaN, because
                // comparisons with NaN are false.
                preconditionFailed("maximumVelocity should be a positive value. You specified=$maximumVelocity")
            }
            val velocity = Velocity(xTracker.b(maximumVelocity.x), yTracker.b(maximumVelocity.y))

            // reset the tracked samples
            xTracker.d.fill(null)
            xTracker.e = 0
            yTracker.d.fill(null)
            yTracker.e = 0
            velocityTracker.c = 0L

            dragState.interactionSource?.write(
                OnScrollEvent.Failure(
                    Velocity(
                        if (velocity.x.isNaN()) 0f else velocity.x,
                        if (velocity.y.isNaN()) 0f else velocity.y,
                    )
                )
            )
            Unit
        }
        val onDragCancel = {
            dragState.interactionSource?.write(OnScrollEvent.Idle)
            Unit
        }
        // Touch slop is awaited unless the state asks to start dragging immediately.
        val shouldAwaitTouchSlop = { !dragState.startDragImmediately() }
        val onDragStart = { br: PointerInputChange, offset: Offset ->
            velocityTracker.addPointerInputChange(br)
            dragState.interactionSource?.write(OnScrollEvent.Loading(offset))
            Unit
        }

        coroutineScope {
            try {
                with(dragState) {
                    val dragOrientation = orientation
                    // One ValueRef is shared by every repeated gesture instead of being created
                    // per gesture.
                    val overSlop = ValueRef()
                    ir.repeatGesture {
                        awaitDragGesture(
                            shouldAwaitTouchSlop = shouldAwaitTouchSlop,
                            overSlop = overSlop,
                            orientation = dragOrientation,
                            onDrag = onDrag,
                            onDragStart = onDragStart,
                            onDragCancel = onDragCancel,
                            onDragEnd = onDragEnd,
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation always writes Idle to the channel. The exception is rethrown only
                // when this scope is no longer active; otherwise it is swallowed and invoke
                // returns normally.
                dragState.interactionSource?.write(OnScrollEvent.Idle)

                if (!isActive) {
                    throw e
                }
            }
        }
    }
}
