/*
 * Collects target values from a channel and launches one task per value in the given scope, which
 * animates the animatable to that target. Before launching, the value from one extra poll replaces
 * the received value, so a queued value is not animated separately.
 */
package unnamed

class AnimateAsStateCollector(
    private val valueFlow: ChannelLike,
    private val animatable: AnimatableValue,
    private val animationSpecProvider: ObservableState,
    private val onEndProvider: ObservableState
) {
    suspend fun collect(collectionScope: TaskScope) {
        val iterator = valueFlow.iterator()
        while (iterator.hasNext()) {
            val received = iterator.next()
            // Jump to the latest queued value, if there is one
            val targetValue = valueFlow.poll().valueOrNull() ?: received
            collectionScope.launchTask {
                // The animation and end callback run only when the target differs from the current
                // value. The callback receives the value the animation state holds after animateTo
                // returns.
                if (targetValue != animatable.valueState.value) {
                    animatable.animateTo(
                        targetValue,
                        animationSpecProvider.value as AnimationSpecConfig
                    )
                    (onEndProvider.value as ((Any?) -> Any?)?)?.invoke(animatable.animationState.valueState.value)
                }
            }
        }
    }
}
