package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Builds the coroutine primitives the API client locks with.
 */
object Coroutines {
    @JvmStatic
    fun newMutex(): Mutex = Mutex()
}
