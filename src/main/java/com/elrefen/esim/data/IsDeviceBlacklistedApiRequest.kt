/*
 * Builds a request that carries a device under the JSON key request, and passes the superclass
 * fixed string constants, the response class and a false flag.
 */
package com.elrefen.esim.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class IsDeviceBlacklistedApiRequest(
    @Json(name = "request")
    val deviceDTO: DeviceDTO
) : RequestModel<IsDeviceBlacklistedResponseDTO>(
    "DevicesBlacklistAgent",
    "1",
    "isDeviceBlacklisted",
    IsDeviceBlacklistedResponseDTO::class.java,
    false
)
