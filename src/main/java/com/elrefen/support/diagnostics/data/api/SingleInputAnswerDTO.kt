/*
 * Holds one non-null string answer for a single-input step under the JSON key "inputValue".
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleInputAnswerDTO(
    @Json(name = "inputValue") val inputValue: String,
)
