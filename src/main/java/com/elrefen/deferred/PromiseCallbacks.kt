package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * Attaches a resolve or reject callback to a promise, run as the executor says, for callers that
 * name the promise as an argument rather than as a receiver.
 */
object PromiseCallbacks {

    @JvmStatic
    fun <D, F, P> onDone(promise: Promise<D, F, P>, executor: Executor, callback: (D) -> Unit): Promise<D, F, P> =
        promise.onDone(executor, callback)

    @JvmStatic
    fun <D, F, P> onFail(promise: Promise<D, F, P>, executor: Executor, callback: (F) -> Unit): Promise<D, F, P> =
        promise.onFail(executor, callback)
}
