package unnamed

import com.elrefen.pendingtasks.domain.TaskType

/**
 * One source of a pending task; the pending-tasks repository keeps one for each task type still to
 * run.
 */
interface TaskRepository {
    val taskType: TaskType
}
