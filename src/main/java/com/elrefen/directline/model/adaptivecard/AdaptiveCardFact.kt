package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One title and value row of an adaptive card's fact set.
 */
@JsonClass(generateAdapter = true)
data class AdaptiveCardFact(
    @Json(name = "type") @SerializedName("type") val type: String?,
    @Json(name = "title") @SerializedName("title") val title: String?,
    @Json(name = "value") @SerializedName("value") val value: String?
)
