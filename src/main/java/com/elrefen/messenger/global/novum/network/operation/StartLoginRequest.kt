/*
 * Describes the login start call, method "start" of the "Login" service at version "3". It carries
 * sessionToken and msisdn and is answered by a StartLoginResponse.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class StartLoginRequest(
        @Json(name = "sessionToken") val sessionToken: String,
        @Json(name = "msisdn") val msisdn: String
) : ApiRequest<StartLoginResponse>(
        service = "Login",
        version = "3",
        method = "start",
        responseClass = StartLoginResponse::class.java,
        false
)
