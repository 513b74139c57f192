package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * Where the callbacks added from Kotlin run.
 */
class CallbackExecution {
    enum class Mode : Executor {
        /** On the thread that settles the promise. */
        Sync,

        /** Handed to the background pool. */
        Async;

        override fun execute(command: Runnable) {
            (if (this == Sync) ExecutionContext.DIRECT else ExecutionContext.Background.Default).execute(command)
        }
    }
}

/**
 * An executor for promise callbacks.
 */
class CallbackExecutor(@JvmField val executor: Executor) : Executor by executor {
    object Default {
        @JvmField
        val Immediate = CallbackExecutor(ExecutionContext.DIRECT)
    }
}

/**
 * The executors promise chains hand their callbacks to.
 */
object PromiseExecutors {
    @JvmField
    val callbacks = CallbackExecutor(ExecutionContext.Background.Default)

    /** The background pool, for callbacks that answer off the main thread. */
    object Background {
        @JvmField
        val Default = CallbackExecutor(ExecutionContext.Background.Default)
    }

    /** The main thread, for callbacks that answer on it. */
    object Ui {
        @JvmField
        val Main = CallbackExecutor(ExecutionContext.Ui.Main)
    }
}

/**
 * Runs callback on executor with the final state and the resolve value or the reject reason (the
 * other is null).
 */
fun <D, F, P> Promise<D, F, P>.then(executor: Executor, callback: (Promise.State, D?, F?) -> Unit): Promise<D, F, P> {
    @Suppress("UNCHECKED_CAST")
    pipe(ResolveHandler { state, value, reason ->
        executor.execute { callback(state, value as D?, reason as F?) }
    })
    return this
}

/**
 * Runs callback on executor with the resolve value; a failure runs nothing.
 */
fun <D, F, P> Promise<D, F, P>.then(executor: Executor, callback: (D) -> Unit): Promise<D, F, P> =
    then(executor) { state: Promise.State, value: D?, _: F? ->
        @Suppress("UNCHECKED_CAST")
        if (state == Promise.State.RESOLVED) callback(value as D)
    }

/**
 * The promise returned settles as the promise resolve returns (on a resolve) or reject returns (on
 * a reject); without reject, the failure is passed on unchanged. The functions run on
 * executionContext.
 */
@Suppress("UNCHECKED_CAST")
fun <D, F, P, D2, F2, P2> Promise<D, F, P>.chain(
    executionContext: Executor,
    resolve: (D) -> Promise<D2, F2, P2>,
    reject: ((F) -> Promise<D2, F2, P2>)? = null
): Promise<D2, F2, P2> = pipe(executionContext, resolve, reject ?: { failure -> rejected<D2, F2, P2>(failure as F2) })

/**
 * The promise returned resolves with onFulfilled applied to this one's value, run on executor;
 * a failure is passed on unchanged.
 */
fun <D, F, P, R> Promise<D, F, P>.map(executor: Executor, onFulfilled: (D) -> R): Promise<R, F, P> =
    pipe(executor, { value -> resolved<R, F, P>(onFulfilled(value)) }, { failure -> rejected<R, F, P>(failure) })

/**
 * As map, with the failure also mapped, by onRejected, on executor.
 */
fun <D, F, P, R, F2> Promise<D, F, P>.map(executor: Executor, onFulfilled: (D) -> R, onRejected: (F) -> F2): Promise<R, F2, P> =
    pipe(executor, { value -> resolved<R, F2, P>(onFulfilled(value)) }, { failure -> rejected<R, F2, P>(onRejected(failure)) })

/**
 * Runs callback with the resolve value; the promise returned settles as this one does, after it.
 */
fun <D, F, P> Promise<D, F, P>.onDone(mode: Executor, callback: (D) -> Unit): Promise<D, F, P> =
    pipe(mode, { value ->
        callback(value)
        resolved<D, F, P>(value)
    }, { failure -> rejected<D, F, P>(failure) })

/**
 * Runs callback with the reject reason; the promise returned settles as this one does, after it.
 */
fun <D, F, P> Promise<D, F, P>.onFail(mode: Executor, callback: (F) -> Unit): Promise<D, F, P> =
    pipe(mode, { value -> resolved<D, F, P>(value) }, { failure ->
        callback(failure)
        rejected<D, F, P>(failure)
    })

/**
 * The promise returned settles as the promise that done (on a resolve) or fail (on a reject)
 * returns; the functions run as mode says.
 */
@Suppress("UNCHECKED_CAST")
fun <D, F, P, D2, F2, P2> Promise<D, F, P>.pipe(
    mode: Executor,
    done: (D) -> Promise<D2, F2, P2>,
    fail: (F) -> Promise<D2, F2, P2>
): Promise<D2, F2, P2> {
    val next = Deferred2<D2, F2, P2>()
    pipe(ResolveHandler { state, value, reason ->
        mode.execute {
            val piped = try {
                if (state == Promise.State.RESOLVED) done(value as D) else fail(reason as F)
            } catch (e: Exception) {
                next.reject(e as F2)
                return@execute
            }
            piped.pipe(ResolveHandler { pipedState, pipedValue, pipedReason ->
                if (pipedState == Promise.State.RESOLVED) next.resolve(pipedValue as D2) else next.reject(pipedReason as F2)
            })
        }
    })
    return next
}

/**
 * The promise returned settles as this one does, each progress value mapped on executor first.
 */
@Suppress("UNCHECKED_CAST")
fun <D, F, P, P2> Promise<D, F, P>.mapProgress(executor: Executor, mapper: (P) -> P2): Promise<D, F, P2> {
    val next = Deferred2<D, F, P2>()
    progress(null, null, unnamed.ProgressListener<P> { progress ->
        executor.execute { if (next.isPending) next.notifyProgress(mapper(progress)) }
    })
    pipe(ResolveHandler { state, value, reason ->
        if (state == Promise.State.RESOLVED) next.resolve(value as D) else next.reject(reason as F)
    })
    return next
}

private fun <D, F, P> resolved(value: D): Promise<D, F, P> = Deferred2<D, F, P>().also { it.resolve(value) }

private fun <D, F, P> rejected(failure: F): Promise<D, F, P> = Deferred2<D, F, P>().also { it.reject(failure) }

/**
 * The same as then.
 */
fun <D, F, P> Promise<D, F, P>.always(executor: Executor, callback: (Promise.State, D?, F?) -> Unit): Promise<D, F, P> =
    then(executor, callback)

/**
 * The same as onFail.
 */
fun <D, F, P> Promise<D, F, P>.fail(executor: Executor, callback: (F) -> Unit): Promise<D, F, P> = onFail(executor, callback)

/**
 * The same as onFail.
 */
fun <D, F, P> Promise<D, F, P>.error(executor: Executor, callback: (F) -> Unit): Promise<D, F, P> =
    onFail(executor, callback)
