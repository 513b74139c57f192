/*
 * Models an Adaptive Card submit action with a required title and an untyped data payload, fixing
 * its type to Action.Submit.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdaptiveCardSubmitAction(
    @Json(name = "title") @SerializedName("title") val title: String,
    @Json(name = "data") @SerializedName("data") val data: Any?
) : AdaptiveCardAction(type = "Action.Submit")
