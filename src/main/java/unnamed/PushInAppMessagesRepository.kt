package unnamed

import com.elrefen.pendingtasks.domain.TaskType

/**
 * The push in-app messages entry of the pending-tasks table.
 */
class PushInAppMessagesRepository : TaskRepository {
    override val taskType: TaskType = TaskType.PUSH_IN_APP_MESSAGES
}
