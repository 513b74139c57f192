/*
 * Describes one discoverability entry under the listed JSON keys for Gson and Moshi. Text, display
 * text and the suggestion flag are required, and the other fields may be null. The elements field
 * nests further Element objects, so entries form a tree.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Element(
    @SerializedName("text")
    @Json(name = "text")
    val text: String,
    @SerializedName("type")
    @Json(name = "type")
    val type: String?,
    @SerializedName("display_text")
    @Json(name = "display_text")
    val displayText: String,
    @SerializedName("icon")
    @Json(name = "icon")
    val icon: String?,
    @SerializedName("iconFinder")
    @Json(name = "iconFinder")
    val iconFinder: String?,
    @SerializedName("is_suggestion")
    @Json(name = "is_suggestion")
    val isSuggestion: Boolean,
    @SerializedName("value")
    @Json(name = "value")
    val value: Value?,
    @SerializedName("elements")
    @Json(name = "elements")
    val elements: List<Element>?,
)
