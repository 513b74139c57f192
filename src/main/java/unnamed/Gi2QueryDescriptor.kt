package unnamed

/**
 * A request whose answer the caller doesn't read: it names the remote call by namespace, protocol
 * version and operation, and its answer is decoded as plain JSON.
 *
 * [defaults] marks which of the base's settings keep their default: with bit 8 set the request
 * waits for a running session renewal, as authenticated calls do (24); public calls pass 16 and go
 * out at once. Requests named by domain and version are authenticated ones.
 */
abstract class Gi2QueryDescriptor(
    @Transient @JvmField val defaults: Int,
    namespace: String,
    protocolVersion: String,
    operationName: String
) : RequestModel<Any>(
    namespace,
    protocolVersion,
    operationName,
    Any::class.java,
    waitsForSession = defaults and WAITS_FOR_SESSION != 0
) {
    constructor(operationName: String, domain: String, version: String) : this(24, domain, version, operationName)

    companion object {
        const val WAITS_FOR_SESSION = 8
    }
}
