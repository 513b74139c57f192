/*
 * Request body holding a session token and AutoLoginResult data, sent with the fixed values
 * "Login", "3" and "autoLogin" and expecting a LoginResponse.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class AutoLoginRequest(
        @Json(name = "sessionToken") val sessionToken: String,
        @Json(name = "data") val data: AutoLoginResult
) :
        ApiRequest<LoginResponse>("Login", "3", "autoLogin", LoginResponse::class.java, false)
