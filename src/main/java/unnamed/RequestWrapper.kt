package unnamed

/**
 * An outgoing request on the event stream together with what to do with its outcome. A request
 * that bypasses the queue goes out before the handshake has completed (the handshake's own
 * request does).
 */
class RequestWrapper<R>(
    @JvmField val request: ApiRequest<R>,
    @JvmField val onResult: (R) -> Unit,
    @JvmField val onError: (ApiError) -> Unit,
    @JvmField val bypassQueue: Boolean
) : HighwayEvent
