/*
 * While the scope is active, reads events from the node's interactionSource. A Success starts a
 * drag whose later events eventCollectorCoroutine collects. The state that ends collection decides
 * the result: Failure settles the drag and Idle cancels it. Cancellation also cancels the pending
 * drag.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun startListeningCoroutine(node: AbstractScrollableNode, scope: CoroutineScope) {
    while (scope.isActive) {
        // A fresh Ref for each event lets the collector leave its ending state here for the when
        // below.
        val pointerId = Ref<LoadState?>()
        pointerId.value = node.interactionSource?.receive()
        val hoverState = pointerId.value
        if (hoverState is LoadState.Success) {
            node.beginDrag(hoverState)

            try {
                node.performDrag {
                    node.eventCollectorCoroutine(pointerId, it)
                }
                val dragEndState = pointerId.value
                when (dragEndState) {
                    is LoadState.Failure -> {
                        node.settleDrag(dragEndState)
                    }

                    is LoadState.Idle -> {
                        node.cancelPendingDrag()
                    }

                    else -> {}
                }
            } catch (e: CancellationException) {
                node.cancelPendingDrag()
            }
        }
    }
}
