package com.elrefen.pendingtasks.domain

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PendingTask

/**
 * Runs the tasks left pending until the main screen is ready, once.
 */
class ExecutePendingTasks(private val executor: Executor, @JvmField val pendingTasksState: PendingTasksState) {
    @JvmField
    val started = AtomicBoolean(false)

    /**
     * Tasks still to run, in order; each one starts only after the previous one has completed.
     */
    @JvmField
    val pendingTasks = ConcurrentLinkedQueue<PendingTask>()

    fun execute(tasks: () -> Unit) {
        executor.execute { tasks() }
    }

    /**
     * Runs the next queued task on the executor; its completion runs the one after it. Does
     * nothing once the queue is empty.
     */
    fun executeNext() {
        val next = pendingTasks.poll() ?: return
        executor.execute { next.execute { executeNext() } }
    }

    class PendingTasksState(@JvmField val repository: Repository)

    class Repository {
        @JvmField
        val hasPendingTasks = MutableStateFlow(true)
    }
}
