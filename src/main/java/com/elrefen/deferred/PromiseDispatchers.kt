package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * Where the mapping functions of a promise chain run.
 */
object PromiseDispatchers {
    object Default {
        /** On the thread that settles the promise. */
        @JvmField
        val Current: Executor = ExecutionContext.DIRECT
    }
}

/**
 * The promise returned resolves with mapper applied to this one's value; a failure passes on
 * unchanged.
 */
fun <D, F, P, R> Promise<D, F, P>.mapSuccess(executor: Executor, mapper: (D) -> R): Promise<R, F, P> =
    map(executor, mapper)

/**
 * The promise returned rejects with mapper applied to this one's reason; a value passes on
 * unchanged.
 */
fun <D, F, P, F2> Promise<D, F, P>.mapError(executor: Executor, mapper: (F) -> F2): Promise<D, F2, P> =
    pipe(executor, { value -> Deferred2<D, F2, P>().also { it.resolve(value) } }, { reason ->
        Deferred2<D, F2, P>().also { it.reject(mapper(reason)) }
    })

/**
 * The promise returned settles as the promise that successFunction (on a resolve) or
 * failureFunction (on a reject) returns.
 */
fun <D, F, P, D2, F2, P2> flatMapBoth(
    promise: Promise<D, F, P>,
    executor: Executor,
    successFunction: (D) -> Promise<D2, F2, P2>,
    failureFunction: (F) -> Promise<D2, F2, P2>,
): Promise<D2, F2, P2> = promise.pipe(executor, successFunction, failureFunction)

/**
 * A promise already resolved with value. The factory is the caller's; promises here settle
 * through Deferred2 whatever factory is named.
 */
@Suppress("UNUSED_PARAMETER")
fun <D, F, P> success(factory: Any?, value: D): Promise<D, F, P> = Deferred2<D, F, P>().also { it.resolve(value) }

/**
 * A promise already rejected with reason (see success for the factory).
 */
@Suppress("UNUSED_PARAMETER")
fun <D, F, P> failure(factory: Any?, reason: F): Promise<D, F, P> = Deferred2<D, F, P>().also { it.reject(reason) }
