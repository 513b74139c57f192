package unnamed

/**
 * An app event as it arrives by push or highway: the id of the message that carried it (null when
 * it has none) and its payload, one of the app event types.
 */
data class RawAppEvent(val messageId: String?, val payload: Any?)
