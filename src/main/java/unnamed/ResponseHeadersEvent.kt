package unnamed

/**
 * A notification pushed by the server; name is its method and body the raw JSON text.
 */
data class ResponseHeadersEvent(@JvmField val name: String, @JvmField val body: String) : HighwayEvent
