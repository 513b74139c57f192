package unnamed

/**
 * A request whose answer the caller doesn't read: a channel's message of a feature version, sent
 * once a session is there when it asks for one.
 */
abstract class BaseRequest(
    channel: String,
    featureVersion: String,
    messageType: String,
    callService: Boolean = true,
    requiresAuth: Boolean = callService
) : RequestModel<Any>(channel, featureVersion, messageType, Any::class.java, waitsForSession = requiresAuth)
