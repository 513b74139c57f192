package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both strings are required, and the generated adapter rejects a missing or null value for either.
 */
@JsonClass(generateAdapter = true)
data class DeviceDTO(
    @Json(name = "deviceBrand")
    val deviceBrand: String,
    @Json(name = "deviceModel")
    val deviceModel: String
)
