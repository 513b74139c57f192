/*
 * Describes one suggestion with text, display text, a value and a type. As a
 * DiscoverabilityElement it fits the list type of a category's suggestions or of the root
 * elements.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DiscoverabilityElement

@JsonClass(generateAdapter = true)
internal data class DiscoverabilitySuggestionData(
    @SerializedName("text") @Json(name = "text") val text: String,
    @SerializedName("displayText") @Json(name = "displayText") val displayText: String,
    @SerializedName("value") @Json(name = "value") val value: SuggestionValueData,
    @SerializedName("type") @Json(name = "type") val type: SuggestionType = SuggestionType.BUTTON
) : DiscoverabilityElement()
