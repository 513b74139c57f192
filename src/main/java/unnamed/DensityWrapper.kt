package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DensityWrapper(
    private val delegate: Density
) : DensityScaleProvider, Density by delegate {

    private var isResolved = false
    private var isRequested = false
    private val mutex = Mutex()

    // Waits until the mutex is released, unless either flag is already set.
    override suspend fun resolveValue(): Boolean {
        // The flags are read without the mutex, so a set flag returns at once; otherwise this
        // suspends while reset holds the lock.
        if (isResolved.not() && isRequested.not()) {
            mutex.withLock(null) {}
        }
        return isResolved
    }

    // Takes the mutex and clears both flags; the mutex stays locked afterwards.
    suspend fun reset() {
        // Nothing here unlocks, so a second reset suspends until the mutex is released elsewhere.
        mutex.lock()
        isResolved = false
        isRequested = false
    }
}
