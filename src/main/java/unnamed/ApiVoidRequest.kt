package unnamed

/**
 * A request whose answer is not decoded: the request base that `BaseRequest` is.
 */
typealias ApiVoidRequest = BaseRequest
