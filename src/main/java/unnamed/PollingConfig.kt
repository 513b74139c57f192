package unnamed

/** How often maintenance info is polled: a base delay plus up to a variable delay, in seconds. */
data class PollingConfig(val baseDelay: Int, val variableDelay: Int)
