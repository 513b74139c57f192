/*
 * Passes each Loading state to emitter and reads the next one from interactionSource until a
 * Failure or Idle arrives, which stays in pointerId.
 */
package unnamed

internal suspend fun AbstractScrollableNode.eventCollectorCoroutine(
    pointerId: Ref<LoadState?>,
    emitter: (LoadState.Loading) -> Unit
) {
    while (true) {
        val collector = pointerId.value
        if (collector is LoadState.Failure || collector is LoadState.Idle) break
        if (collector is LoadState.Loading) emitter(collector)
        pointerId.value = interactionSource?.receive()
    }
}
