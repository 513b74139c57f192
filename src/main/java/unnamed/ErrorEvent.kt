package unnamed

/**
 * A socket message that carries an error; id names the request it answers, if any.
 */
data class ErrorEvent(@JvmField val error: Any, @JvmField val id: Long?, @JvmField val message: String) : HighwayEvent
