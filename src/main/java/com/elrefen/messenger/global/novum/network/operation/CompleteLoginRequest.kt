/*
 * Request body that finishes a login, with optional code, openIdToken and password; the session
 * token goes to AsyncStatusRequest, which adds it to the JSON as sessionToken.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CompleteLoginRequest(
        sessionToken: String,
        @Json(name = "code") val code: String?,
        @Json(name = "openIdToken") val openIdToken: String?,
        @Json(name = "password") val password: String?
) : AsyncStatusRequest<LoginResponse>(
        sessionToken,
        "Login",
        "3",
        "complete",
        LoginResponse::class.java,
        false)
