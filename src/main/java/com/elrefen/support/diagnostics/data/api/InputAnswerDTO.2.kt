/*
 * Holds one answer as a key and value pair, and JSON must give both as non-null strings.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InputAnswerDTO(
    @Json(name = "inputKey")
    val inputKey: String,
    @Json(name = "inputValue")
    val inputValue: String
)
