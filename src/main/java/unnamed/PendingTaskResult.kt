package unnamed

/**
 * What a pending in-app messages task found to open: the message with its id, or an
 * [EmptyResultError] when there was nothing.
 */
data class PendingTaskResult(val data: Any)

/** The result of a pending task that found nothing to open. */
object EmptyResultError

/** The in-app messages tasks' names for the pending task's callback and for marking a task done. */
typealias TaskCallback = PendingTaskCallback
typealias PendingTaskCompleter = MarkPendingTaskAsCompleted
