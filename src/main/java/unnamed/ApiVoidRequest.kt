package unnamed

/**
 * A request whose answer is not decoded; the flag tells whether it waits for a running session
 * renewal.
 */
abstract class ApiVoidRequest(
    service: String,
    version: String,
    method: String,
    waitsForSession: Boolean
) : RequestModel<Any>(service, version, method, Any::class.java, waitsForSession)
