/*
 * Request body carrying a nullable return URL and a nullable code verifier. It is bound through
 * RequestModel to OpenIdConnectStatusResponse with the fixed arguments "Login", "3", "request" and
 * false.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class OpenIdConnectLoginRequest(
    @Json(name = "returnUrl")
    val returnUrl: String?,
    @Json(name = "codeVerifier")
    val codeVerifier: String?
) : RequestModel<OpenIdConnectStatusResponse>("Login", "3", "request",
        OpenIdConnectStatusResponse::class.java, false)
