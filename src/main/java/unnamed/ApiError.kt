/*
 * Lets ApiError be written wherever an ErrorPayload is meant.
 */
package unnamed

typealias ApiError = ErrorPayload
