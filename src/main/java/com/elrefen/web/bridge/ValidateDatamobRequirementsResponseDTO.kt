/*
 * Carries two required strings, encoded and decoded by
 * ValidateDatamobRequirementsResponseDTOJsonAdapter.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateDatamobRequirementsResponseDTO(
    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "tokenPassword")
    val tokenPassword: String,
)
