package unnamed

/**
 * Text forms of a request for the logs: service, version and method.
 */
object ApiRequestFormatter {
    @JvmStatic
    fun toLogString(request: RequestModel<*>): String =
        "${request.service}.${request.version}.${request.method}"

    @JvmStatic
    fun format(request: RequestModel<*>): String =
        "Request ${toLogString(request)} (${request.javaClass.simpleName})"
}
