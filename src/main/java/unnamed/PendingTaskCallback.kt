package unnamed

/**
 * Told by a pending task when it is finished, so the next one can run.
 */
fun interface PendingTaskCallback {
    fun complete()

    /** The in-app messages tasks' name for [complete]. */
    fun onTaskFinished() = complete()
}
