package unnamed

import com.elrefen.pendingtasks.domain.TaskType

/**
 * The pending in-app messages entry of the pending-tasks table.
 */
class InAppAsyncPendingMessagesRepository : TaskRepository {
    override val taskType: TaskType = TaskType.IN_APP_ASYNC_PENDING_MESSAGES
}
