package unnamed

import com.elrefen.pendingtasks.domain.PendingTasksRepository
import com.elrefen.pendingtasks.domain.TaskType

/**
 * Marks a pending task as done, so the repository drops it and stores the ones left.
 */
class MarkPendingTaskAsCompleted(private val pendingTasksRepository: PendingTasksRepository) {
    operator fun invoke(type: TaskType) {
        pendingTasksRepository.markTaskAsExecuted(type)
    }
}
