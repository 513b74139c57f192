package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both key and value are required non-null strings in JSON.
 * JSON lacking either key or holding null fails to parse.
 */
@JsonClass(generateAdapter = true)
data class InputAnswerDTO(
    @Json(name = "inputKey") val inputKey: String,
    @Json(name = "inputValue") val inputValue: String
)
