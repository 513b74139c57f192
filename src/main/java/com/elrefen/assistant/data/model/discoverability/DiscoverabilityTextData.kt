/*
 * Holds a plain text element whose JSON "text" key feeds displayText, with Gson and Moshi naming
 * matching and type defaulting to TEXT.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DiscoverabilityElement

@JsonClass(generateAdapter = true)
data class DiscoverabilityTextData(
    @field:SerializedName("text")
    @Json(name = "text")
    val displayText: String,
    @field:SerializedName("type")
    @Json(name = "type")
    val type: SuggestionType = SuggestionType.TEXT
) : DiscoverabilityElement()
