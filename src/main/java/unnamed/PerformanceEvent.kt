package unnamed

/** A performance measurement analytics report: a timing or a count. */
sealed class PerformanceEvent {
    abstract val action: String

    data class Timer(override val action: String, val label: String, val value: Long) : PerformanceEvent()

    data class Counter(override val action: String, val label: String?, val value: Int?) : PerformanceEvent()
}
