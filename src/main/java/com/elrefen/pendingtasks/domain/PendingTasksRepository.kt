/*
 * Keeps the task repositories still pending and saves their type names to storage whenever a task
 * is marked done. canExecuteState starts false and is exposed read-only through canExecuteFlow.
 */
package com.elrefen.pendingtasks.domain

import com.elrefen.pendingtasks.storage.CachedPendingTasksDO
import com.elrefen.apiclient.core.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.PendingTasksStorage
import unnamed.TaskRepository

class PendingTasksRepository(private val apiClient: ApiClient,
                             private val storage: PendingTasksStorage) {
    private var repositories: MutableList<TaskRepository> = mutableListOf()
    private val canExecuteState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canExecuteFlow: StateFlow<Boolean> = canExecuteState
    val pendingTaskTypes = listOf(TaskType.APP_CONSENTS_GATHERING, TaskType.PUSH_IN_APP_MESSAGES, TaskType.INITIAL_PERMISSIONS)


    fun markTaskAsExecuted(type: TaskType) {
        // Drops every repository of that type, so duplicates all go; an unmatched type leaves the
        // list unchanged but still saves it.
        repositories = repositories.asSequence().filter { repository -> type != repository.taskType }.toMutableList()
        storage.save(
                CachedPendingTasksDO(repositories.map { taskRepository -> taskRepository.taskType.toString() })
        )
    }

    /**
     * Replaces the contents in place without saving to storage, so the stored names change only on
     * the next markTaskAsExecuted.
     */
    fun setRepositories(taskRepositories: Collection<TaskRepository>) {
        this.repositories.clear()
        this.repositories.addAll(taskRepositories)
    }
}
