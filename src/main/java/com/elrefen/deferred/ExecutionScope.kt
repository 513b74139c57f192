package com.elrefen.deferred

import android.app.Activity

/**
 * The execution contexts of promise callbacks under the names Kotlin callers pick them by.
 */
object ExecutionScope {
    object Threads {
        @JvmField
        val Background: ExecutionContext = ExecutionContext.Background.Default

        @JvmField
        val Main: ExecutionContext = ExecutionContext.Ui.Main
    }

    object Main {
        @JvmField
        val Default: ExecutionContext = ExecutionContext.Ui.Main
    }

    object Direct {
        @JvmField
        val Immediate: ExecutionContext = ExecutionContext.DIRECT
    }

    object Ui {
        /**
         * Posts each callback to the main looper and runs it only while activity is not destroyed.
         */
        class ActivityBound(private val activity: Activity) : ExecutionContext() {
            override fun execute(command: Runnable) {
                ExecutionContext.Ui.Main.execute { if (!activity.isDestroyed) command.run() }
            }
        }
    }
}

/**
 * Where a callback runs relative to the thread that settles the promise.
 */
object ThreadPolicy {
    object Mode {
        /** On the thread that settles the promise. */
        @JvmField
        val Current: ExecutionContext = ExecutionContext.DIRECT
    }
}

/**
 * The promise chains of PromiseChainsKotlin for callers that name the promise as the first
 * argument.
 */
object PromiseExtensions {
    @JvmStatic
    fun <D, F, P> done(promise: Promise<D, F, P>, executor: java.util.concurrent.Executor, callback: (D) -> Unit): Promise<D, F, P> =
        promise.onDone(executor, callback)

    @JvmStatic
    fun <D, F, P> fail(promise: Promise<D, F, P>, executor: java.util.concurrent.Executor, callback: (F) -> Unit): Promise<D, F, P> =
        promise.onFail(executor, callback)

    @JvmStatic
    fun <D, F, P> always(promise: Promise<D, F, P>, executor: java.util.concurrent.Executor, callback: (Promise.State, D?, F?) -> Unit): Promise<D, F, P> =
        promise.always(executor, callback)

    @JvmStatic
    fun <D, F, P, D2, F2, P2> pipe(
        promise: Promise<D, F, P>,
        executor: java.util.concurrent.Executor,
        done: (D) -> Promise<D2, F2, P2>,
        fail: ((F) -> Promise<D2, F2, P2>)?
    ): Promise<D2, F2, P2> = promise.chain(executor, done, fail)

    @JvmStatic
    fun <D, F, P, D2, F2> map(
        promise: Promise<D, F, P>,
        executor: java.util.concurrent.Executor,
        done: (D) -> D2,
        fail: (F) -> F2
    ): Promise<D2, F2, P> = promise.map(executor, done, fail)
}
