package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Value of a DiscoverabilitySuggestionData
 */
@JsonClass(generateAdapter = true)
internal data class SuggestionValueData(
    @field:SerializedName("intent")
    @Json(name = "intent")
    val intent: String,
    @field:SerializedName("entities")
    @Json(name = "entities")
    val entities: List<Map<String, String>>
)
