package unnamed

/**
 * Told by a pending task when it is finished, so the next one can run.
 */
fun interface PendingTaskCallback {
    fun complete()
}
