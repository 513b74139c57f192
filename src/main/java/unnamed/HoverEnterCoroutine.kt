package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the hover enter [interaction] to the [interactionSource].
 */
internal class HoverEnterCoroutine(
    private val interactionSource: MutableInteractionSource,
    private val interaction: HoverInteraction.Enter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; only the emit call runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
