package unnamed

/**
 * A support chat request whose answer is not decoded into a class; the flag is whether it waits
 * for a running session renewal.
 */
abstract class ChatApiRequest(
    service: String,
    version: String,
    method: String,
    waitsForSession: Boolean
) : RequestModel<Any>(service, version, method, Any::class.java, waitsForSession)
