/*
 * Request body for a login configuration call, holding a required mode and two nullable strings.
 * It is bound through RequestModel to GetLoginConfigResponse with the fixed arguments "Login",
 * "3", "config" and false.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetLoginConfigRequest (
    @Json(name = "mode")
    val mode: String,
    @Json(name = "currentUserContext")
    val currentUserContext: String?,
    @Json(name = "afterLoginUrl")
    val afterLoginUrl: String?) :
    RequestModel<GetLoginConfigResponse>("Login", "3", "config",
        GetLoginConfigResponse::class.java, false)
