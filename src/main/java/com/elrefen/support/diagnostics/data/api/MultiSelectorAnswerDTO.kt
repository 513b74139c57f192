/*
 * Carries the chosen option values as a required, non-null list of strings.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MultiSelectorAnswerDTO(
    @Json(name = "selectedValues")
    val selectedValues: List<String>
)
