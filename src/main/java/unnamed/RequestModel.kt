package unnamed

/**
 * Base of every JSON-RPC request sent through the API client. A subclass's own fields form the
 * params of the call; service, version and method name the remote call and responseClass is the
 * type the result is decoded into. A request that doesn't wait for sessions (login and other
 * public calls pass false) goes out even while a session renewal is running.
 */
abstract class RequestModel<R>(
    @Transient @JvmField val service: String,
    @Transient @JvmField val version: String,
    @Transient @JvmField val method: String,
    @Transient @JvmField val responseClass: Class<R>,
    @Transient @JvmField val waitsForSession: Boolean = true,
    @Transient @JvmField val duringMaintenance: Boolean = false
) {
    open val isLoggable: Boolean
        get() = true
}
