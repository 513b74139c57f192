package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * Promise chaining for callers that name the promise as an argument: the promise returned
 * settles as the promise that done (on a resolve) or fail (on a reject) returns, and carries this
 * promise's progress values mapped through progress. All three functions run on executor.
 */
object PromiseChains {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <D, F, P, D2, F2, P2> pipe(
        promise: Promise<D, F, P>,
        executor: Executor,
        done: (D) -> Promise<D2, F2, P2>,
        fail: (F) -> Promise<D2, F2, P2>,
        progress: (P) -> P2,
    ): Promise<D2, F2, P2> {
        val next = Deferred2<D2, F2, P2>()
        promise.progress(null, null, unnamed.ProgressListener<P> { value ->
            executor.execute { if (next.isPending) next.notifyProgress(progress(value)) }
        })
        promise.pipe(executor, done, fail).pipe(ResolveHandler { state, value, reason ->
            if (state == Promise.State.RESOLVED) next.resolve(value as D2) else next.reject(reason as F2)
        })
        return next
    }
}
