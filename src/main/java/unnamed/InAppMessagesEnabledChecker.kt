package unnamed

/** Whether in-app messages are to be shown at all. */
fun interface InAppMessagesEnabledChecker {
    operator fun invoke(): Boolean
}

/** Puts the pending task that is running back at the end of the queue, to run later. */
fun interface TaskDeprioritizer {
    operator fun invoke()
}
