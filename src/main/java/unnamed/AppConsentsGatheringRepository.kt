package unnamed

import com.elrefen.pendingtasks.domain.TaskType

/**
 * The app consents gathering entry of the pending-tasks table.
 */
class AppConsentsGatheringRepository : TaskRepository {
    override val taskType: TaskType = TaskType.APP_CONSENTS_GATHERING
}
