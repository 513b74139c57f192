/*
 * Reports a connection type that is always present, plus mobile connection type, carrier and
 * signal strength, each nullable; every value is a string.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataConnectionInfoResponse(
    @Json(name = "connectionType")
    val connectionType: String,

    @Json(name = "mobileConnectionType")
    val mobileConnectionType: String?,

    @Json(name = "mobileCarrier")
    val mobileCarrier: String?,

    @Json(name = "mobileSignalStrength")
    val mobileSignalStrength: String?
)
