/*
 * Models one column of an adaptive card layout: items is required, spacing and separator fall back
 * to "default" and false when absent, and selectAction holds whatever untyped value the JSON
 * carried.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdaptiveCardColumn(
    @SerializedName("type")
    @Json(name = "type")
    val type: String?,
    @SerializedName("items")
    @Json(name = "items")
    val items: List<AdaptiveCardElement>,
    @SerializedName("selectAction")
    @Json(name = "selectAction")
    val selectAction: Any?,
    @SerializedName("width")
    @Json(name = "width")
    val width: String?,
    @SerializedName("id")
    @Json(name = "id")
    val id: String?,
    @SerializedName("spacing")
    @Json(name = "spacing")
    val spacing: String = "default",
    @SerializedName("separator")
    @Json(name = "separator")
    val separator: Boolean = false,
)
