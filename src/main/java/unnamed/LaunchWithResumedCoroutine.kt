package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

/**
 * If the lifecycle is destroyed before resuming, withResumed throws instead.
 */
suspend fun LifecycleOwner.launchWithResumed(block: QualtricsInterceptCallback) {
    // Runs the block at once when already resumed, otherwise suspends until RESUMED
    withResumed { block.invoke() }
}
