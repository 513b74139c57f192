package unnamed

/** The answer of a request whose answer the caller doesn't read (BaseRequest). */
typealias ApiResponse = Any
