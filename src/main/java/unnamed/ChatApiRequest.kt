package unnamed

/**
 * A support chat request whose answer is not decoded: the request base that `BaseRequest` is.
 */
typealias ChatApiRequest = BaseRequest
