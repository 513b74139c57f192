package unnamed

/**
 * A socket message that answers the request with this id; message is the raw JSON text.
 */
data class MessageEvent(@JvmField val id: Long, @JvmField val message: String) : HighwayEvent
