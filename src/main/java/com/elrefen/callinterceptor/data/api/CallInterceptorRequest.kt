package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

/**
 * Sent as agent "CallInterceptorAgent", version "2", method "getConfig"; the reply is parsed as
 * CallInterceptorConfigDTO.
 */
@JsonClass(generateAdapter = true)
class CallInterceptorRequest(
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceDTO
): ApiRequest<CallInterceptorConfigDTO>(
    "CallInterceptorAgent",
    "2",
    "getConfig",
    CallInterceptorConfigDTO::class.java
)
