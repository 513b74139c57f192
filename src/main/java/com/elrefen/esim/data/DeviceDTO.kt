/*
 * Holds device details (model, manufacturer, an integer OS version and app version), serialized
 * under JSON keys that match the property names.
 */
package com.elrefen.esim.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDTO(
    @Json(name = "model")
    val model: String,
    @Json(name = "manufacturer")
    val manufacturer: String,
    @Json(name = "osVersion")
    val osVersion: Int,
    @Json(name = "appVersion")
    val appVersion: String,
)
