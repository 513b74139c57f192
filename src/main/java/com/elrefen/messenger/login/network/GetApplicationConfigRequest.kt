/*
 * Carries a single deviceId and hands RequestModel the GetApplicationConfigResponse class together
 * with three fixed strings and a false flag.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetApplicationConfigRequest(
    @Json(name = "deviceId")
    val deviceId: String
) : RequestModel<GetApplicationConfigResponse>(
    "Appconfig",
    "3",
    "getApplicationConfig",
    GetApplicationConfigResponse::class.java,
    false
)
