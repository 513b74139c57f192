package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of a launch tied to a lifecycle: it runs the given block once the lifecycle
 * has reached the given state, and cancels it when the lifecycle falls below that state.
 */
class LifecycleLaunchBlock(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: Function2<*, *, *>,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { runWhenAtLeastState() }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWhenAtLeastState() {
        lifecycle.repeatOnLifecycle(state) {
            (block as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
