/*
 * Holds the sign-up reply fields username and longLiveToken, which stay null until the response
 * sets them.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignUpResponse : AsyncResponse() {
    @Json(name = "username")
    var username: String? = null

    @Json(name = "longLiveToken")
    var longLiveToken: String? = null
}
