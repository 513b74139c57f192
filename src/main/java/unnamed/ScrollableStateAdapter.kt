package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.coroutineScope

/**
 * Runs scroll blocks under [mutatorMutex] and keeps [scrollInProgressState] set while a block runs.
 */
class ScrollableStateAdapter {

  lateinit var scrollScope: FloatTransform

  lateinit var scrollInProgressState: LongState

  lateinit var mutatorMutex: MutatorMutex2

  suspend fun scroll(
    priority: MutatePriority,
    block: suspend FloatTransform.() -> Unit
  ) = coroutineScope {
    mutatorMutex.mutateWith(scrollScope, priority) {
      scrollInProgressState.value = true
      try {
        block()
      } finally {
        // Runs also when block throws or is cancelled, so the in-progress flag never stays set
        // after the block ends.
        scrollInProgressState.value = false
      }
    }
  }
}
