package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs each task at once on the calling thread; it never asks for a dispatch.
 */
object UnconfinedDispatcher : CoroutineScopeHolder() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = false

    override fun dispatchRunnable(context: CoroutineContext, runnable: Runnable) {
        runnable.run()
    }

    override fun toString(): String = "Dispatchers.Unconfined"
}
