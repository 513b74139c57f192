/*
 * Models an action that carries an optional title and a nested AdaptiveCard, taking its type
 * string from the caller rather than fixing it.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdaptiveCardShowCardAction(
    type: String,
    @Json(name = "title") @SerializedName("title") val title: String?,
    @Json(name = "card") @SerializedName("card") val data: AdaptiveCard?
) : AdaptiveCardAction(type = type)
