/*
 * Request body carrying one required session token. It is bound through RequestModel to
 * OpenIdConnectStatusResponse with the fixed arguments "Login", "3", "status" and false.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class OpenIdConnectStatusRequest(
    @Json(name = "sessionToken")
    val sessionToken: String) :
        RequestModel<OpenIdConnectStatusResponse>("Login", "3", "status",
            OpenIdConnectStatusResponse::class.java, false)
