/*
 * Wraps another lockable element, taking its own lock before it passes each withLock call
 * upstream.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class MutexContextElement(
    @JvmField val upstream: LockableElement,
) : LockableElement {

    @JvmField
    val mutex = MutexLock()

    override suspend fun <T> withLock(action: suspend () -> T): T {
        // Suspend until the lock lets callers through, then delegate
        mutex.lock()
        return upstream.withLock(action)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding visits only this element, passing it to the operation once.
        return operation(initial, this)
    }
}
