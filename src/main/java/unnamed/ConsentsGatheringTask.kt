package unnamed

import com.elrefen.pendingtasks.domain.TaskType

/**
 * Gathers the consents still to be asked for, if any, then marks itself done.
 */
class ConsentsGatheringTask(
    private val consentsManager: ConsentsManager,
    private val markPendingTaskAsCompleted: MarkPendingTaskAsCompleted
) : PendingTask {

    override fun execute(taskCompletionCallback: PendingTaskCallback) {
        if (consentsManager.shouldGatherConsents()) {
            consentsManager.gatherConsents()
        }
        markPendingTaskAsCompleted(TaskType.CONSENTS_GATHERING)
        taskCompletionCallback.complete()
    }
}
