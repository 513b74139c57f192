/*
 * Holds the one selectedValue string that Moshi maps to and from JSON.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropdownAnswerDTO(
    @Json(name = "selectedValue") val selectedValue: String
)
