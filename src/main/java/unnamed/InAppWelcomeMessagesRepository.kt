package unnamed

import com.elrefen.pendingtasks.domain.TaskType

/**
 * The in-app welcome messages entry of the pending-tasks table.
 */
class InAppWelcomeMessagesRepository : TaskRepository {
    override val taskType: TaskType = TaskType.IN_APP_WELCOME_MESSAGES
}
