package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * Where repository callbacks run: on the main looper, or in the background pool.
 */
object Schedulers {
    @JvmField
    val mainThread: Executor = ExecutionContext.Ui.Main

    @JvmField
    val background: Executor = ExecutionContext.Background.Default
}
