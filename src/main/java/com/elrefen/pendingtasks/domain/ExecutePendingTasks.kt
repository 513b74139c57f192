package com.elrefen.pendingtasks.domain

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs the tasks left pending until the main screen is ready, once.
 */
class ExecutePendingTasks(private val executor: Executor, @JvmField val pendingTasksState: PendingTasksState) {
    @JvmField
    val started = AtomicBoolean(false)

    fun execute(tasks: () -> Unit) {
        executor.execute { tasks() }
    }

    class PendingTasksState(@JvmField val repository: Repository)

    class Repository {
        @JvmField
        val hasPendingTasks = MutableStateFlow(true)
    }
}
