/*
 * Describes a sign-up call that sends a name and an optional password and expects a SignUpResponse
 * back.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi writes fullName under the key "name"; the agent, version and method values are fixed for
 * every instance.
 */
@JsonClass(generateAdapter = true)
class SignUpRequest(
        sessionToken: String,
        @Json(name = "name") val fullName: String,
        @Json(name = "password") val password: String?
) : AsyncStatusRequest<SignUpResponse>(
        sessionToken = sessionToken,
        agent = "Login",
        version = "3",
        method = "signUp",
        responseClass = SignUpResponse::class.java,
        false
)
