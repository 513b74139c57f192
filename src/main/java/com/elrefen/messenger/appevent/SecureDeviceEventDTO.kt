/*
 * A one-property data class that maps the Kotlin name command onto the required JSON key
 * device_command.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ConstructorMarkerBase

@JsonClass(generateAdapter = true)
data class SecureDeviceEventDTO(
    @Json(name = "device_command") val command: String,
) : ConstructorMarkerBase(0)
