/*
 * Pairs each error kind with a numeric code in HTTP status style, for example NOT_FOUND with 404.
 */
package com.elrefen.web.bridge

@Suppress("unused")
enum class ErrorType(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    CONFLICT(409),
    INTERNAL_ERROR(500),
    NOT_INITIALIZED(501),
    SERVICE_UNAVAILABLE(503),
}
