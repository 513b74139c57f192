/*
 * Describes one discoverability category: identifying and display strings, an icon, an optional
 * iconFinder, and a list of nested elements. The same key names are declared for both Gson and
 * Moshi, so either library maps identical JSON.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DiscoverabilityElement

@JsonClass(generateAdapter = true)
data class DiscoverabilityCategoryData(
    @SerializedName("id") @Json(name = "id") val id: String,
    @SerializedName("text") @Json(name = "text") val text: String,
    @SerializedName("displayText") @Json(name = "displayText") val displayText: String,
    @SerializedName("icon") @Json(name = "icon") val icon: String,
    @SerializedName("iconFinder") @Json(name = "iconFinder") val iconFinder: String?,
    @SerializedName("suggestions") @Json(name = "suggestions") val suggestions: List<DiscoverabilityElement>
) : DiscoverabilityElement()
