/*
 * Wraps an Executor so a promise's callbacks can be routed by a scheduler. The two extensions pass
 * done and fail callbacks through that executor and return a promise of the same type, so calls
 * chain.
 */
package unnamed

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import java.util.concurrent.Executor

/** Where a promise's callbacks run. */
abstract class ThreadScheduler(val executor: Executor) {
    abstract class Main(executor: Executor) : ThreadScheduler(executor) {
        /** The main thread. */
        object Default : Main(ExecutionContext.Ui.Main)
    }
}

fun <D, F, P> Promise<D, F, P>.onFullfilled(scheduler: ThreadScheduler, callback: (D) -> Unit): Promise<D, F, P> =
    onDone(scheduler.executor, callback)

fun <D, F, P> Promise<D, F, P>.onRejected(scheduler: ThreadScheduler, callback: (F) -> Unit): Promise<D, F, P> =
    onFail(scheduler.executor, callback)
