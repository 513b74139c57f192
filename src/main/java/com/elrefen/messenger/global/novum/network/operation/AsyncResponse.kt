/*
 * Maps optional server retry fields, parsed by Moshi, onto the retryable-response contract as a
 * delay and session token.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import unnamed.Optional
import unnamed.RetryableResponse

abstract class AsyncResponse : RetryableResponse() {

    // Delay before retrying, in seconds
    @Json(name = "retryLater")
    var retryLaterValue: Int? = null

    @Json(name = "sessionToken")
    var sessionTokenValue: String? = null

    /**
     * Multiplying by a Long avoids Int overflow, e.g. retryLater 5 yields 5000 ms; null yields an
     * empty Optional.
     */
    override val delayInMilliseconds: Optional<Long>
        get() = Optional.ofNullable<Int>(retryLaterValue)
                .map { seconds ->
                    seconds * 1000L
                }

    override fun getSessionToken(): String? {
        return sessionTokenValue
    }

    override fun hasNoDelay(): Boolean {
        // Only a missing retryLater means no delay, so zero still counts as a delay.
        return retryLaterValue == null
    }
}
