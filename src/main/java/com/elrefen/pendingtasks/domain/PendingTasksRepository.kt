/*
 * Tracks which task repositories are still pending, alongside the full list of task entries given
 * with them. setTasks replaces both the entries and the pending repositories, so every entry
 * starts out visible through tasks. markTaskAsExecuted narrows the pending repositories and saves
 * the remaining task types to storage, which hides that type's entries without removing them.
 */
package com.elrefen.pendingtasks.domain

import com.elrefen.pendingtasks.storage.CachedPendingTasksDO
import com.elrefen.apiclient.core.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.DeferredTaskEntry
import unnamed.PendingTasksStorage
import unnamed.TaskRepository

class PendingTasksRepository(private val apiClient: ApiClient,
                             val storage: PendingTasksStorage) {
    private var repositories: MutableList<TaskRepository> = mutableListOf()
    private val canExecuteState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canExecuteFlow: StateFlow<Boolean> = canExecuteState
    val pendingTaskTypes = listOf(TaskType.APP_CONSENTS_GATHERING, TaskType.PUSH_IN_APP_MESSAGES, TaskType.INITIAL_PERMISSIONS)

    /** With anonymous access no task is pending by default. */
    val anonymousTasks = emptyList<TaskType>()

    /** The table's entries of the pending tasks: those whose repository is still pending. */
    private var entries: List<DeferredTaskEntry> = emptyList()
    /**
     * Each read builds a new ArrayList, so callers never hold the internal list and a read
     * reflects only the current pending repositories.
     */
    val tasks: ArrayList<DeferredTaskEntry>
        get() = ArrayList(entries.filter { it.repository in repositories })

    fun setTasks(tasks: List<DeferredTaskEntry>) {
        entries = tasks
        setRepositories(tasks.map { it.repository })
    }


    fun markTaskAsExecuted(type: TaskType) {
        // Removes every repository of that type, duplicates included: types [A, B, A] marked A
        // leave [B], and ["B"] (the type's toString) is saved.
        repositories = repositories.asSequence().filter { repository -> type != repository.taskType }.toMutableList()
        storage.save(
                CachedPendingTasksDO(repositories.map { taskRepository -> taskRepository.taskType.toString() })
        )
    }

    /**
     * Clearing first makes this a full replacement, not a merge.
     */
    fun setRepositories(taskRepositories: Collection<TaskRepository>) {
        this.repositories.clear()
        this.repositories.addAll(taskRepositories)
    }
}
