package unnamed

/**
 * A highway request whose answer is not decoded into a class. In flags, 8 lets the request go out
 * during maintenance and 16 lets it go out while a session renewal is running (it does not wait for
 * sessions).
 */
abstract class ApiQueryDescriptor(
    flags: Int,
    service: String,
    version: String,
    method: String
) : RequestModel<Any>(
    service,
    version,
    method,
    Any::class.java,
    flags and 16 == 0,
    flags and 8 != 0
)
