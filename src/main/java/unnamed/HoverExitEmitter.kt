package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Emits [interaction] to [interactionSource] in a new coroutine of [scope]. */
fun emitHoverExit(
  scope: CoroutineScope,
  interactionSource: InteractionEmitter,
  interaction: HoverExitInteraction
) {
  // Returns without waiting; the emit runs later and does not run if scope is already cancelled.
  scope.launch { interactionSource.emit(interaction) }
}
