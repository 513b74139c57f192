package unnamed

/**
 * A task left pending until the main screen can run it. execute runs it and reports the end
 * through the callback; start is for tasks that begin on their own, and does nothing by default.
 */
interface PendingTask {
    fun start() {}

    fun execute(taskCompletionCallback: PendingTaskCallback)
}
