/*
 * Wraps a required, non-null list of key and value answers sent under inputValues.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MultiInputAnswerDTO(
    @Json(name = "inputValues")
    val inputValues: List<InputAnswerDTO>
)
