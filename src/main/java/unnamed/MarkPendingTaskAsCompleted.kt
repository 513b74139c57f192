package unnamed

import com.elrefen.pendingtasks.domain.ExecutePendingTasks
import com.elrefen.pendingtasks.domain.PendingTasksRepository
import com.elrefen.pendingtasks.domain.TaskType

/**
 * Marks a pending task as done, so the repository drops it and stores the ones left, and the next
 * pending task runs.
 */
class MarkPendingTaskAsCompleted(
    private val pendingTasksRepository: PendingTasksRepository,
    private val executePendingTasks: ExecutePendingTasks
) {
    operator fun invoke(type: TaskType) {
        pendingTasksRepository.markTaskAsExecuted(type)
        executePendingTasks.completed(type)
    }
}
