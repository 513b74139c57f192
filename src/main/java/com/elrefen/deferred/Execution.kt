package com.elrefen.deferred

import java.util.concurrent.Executor

/**
 * Where the mapping functions of PromiseMapping run.
 */
object Execution {
    enum class Mode : Executor {
        /** Handed to the background pool. */
        Default;

        override fun execute(command: Runnable) {
            ExecutionContext.Background.Default.execute(command)
        }
    }
}
