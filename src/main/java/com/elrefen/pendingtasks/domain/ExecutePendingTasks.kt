package com.elrefen.pendingtasks.domain

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DeferredTaskEntry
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

    /** The task running now, and the type of each task the table gave. */
    private val running = AtomicReference<PendingTask?>()
    private val types = ConcurrentHashMap<PendingTask, TaskType>()

    /** Tasks put back behind the others since a task last ran to its end. */
    private val deprioritized = ConcurrentHashMap.newKeySet<PendingTask>()

    fun execute(tasks: () -> Unit) {
        executor.execute { tasks() }
    }

    /**
     * Queues the tasks of the entries, in their order, and runs the first.
     */
    fun execute(entries: List<DeferredTaskEntry>) {
        for (entry in entries) {
            types[entry.task] = entry.repository.taskType
            pendingTasks.add(entry.task)
        }
        executeNext()
    }

    /**
     * Puts the task back behind the other queued tasks; it runs again only once another task has
     * run to its end.
     */
    fun deprioritize(task: PendingTask) {
        deprioritized.add(task)
        pendingTasks.add(task)
    }

    /**
     * Runs the next queued task that was not put back on the executor; its completion runs the one
     * after it. Does nothing once no such task is queued.
     */
    fun executeNext() {
        val next = pendingTasks.firstOrNull { it !in deprioritized }?.also { pendingTasks.remove(it) }
        running.set(next)
        if (next == null) return
        executor.execute { next.execute { finished(next) } }
    }

    /**
     * A task of this type was marked done: it leaves the queue, and when it is the one running,
     * the next one starts.
     */
    fun completed(type: TaskType) {
        pendingTasks.removeIf { types[it] == type }
        running.get()?.let { if (types[it] == type) finished(it) }
    }

    /** The next task starts once per running task, however often this one reports its end. */
    private fun finished(task: PendingTask) {
        if (running.compareAndSet(task, null)) {
            if (task !in deprioritized) {
                deprioritized.clear()
                types.remove(task)
            }
            executeNext()
        }
    }

    class PendingTasksState(@JvmField val repository: Repository)

    class Repository {
        @JvmField
        val hasPendingTasks = MutableStateFlow(true)
    }
}
