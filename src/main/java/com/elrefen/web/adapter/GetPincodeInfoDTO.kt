/*
 * Holds one required, non-null status value read from the JSON key "status".
 */
package com.elrefen.web.adapter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class GetPincodeInfoDTO(
    @Json(name = "status")
    val status: PincodeStatus,
)
