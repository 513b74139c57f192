/*
 * Lets code refer to a request model as ApiRequest, keeping its response type.
 */
package unnamed

typealias ApiRequest<R> = RequestModel<R>
