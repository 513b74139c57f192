/*
 * Models an Adaptive Card action that opens a URL, carrying a required title and url and fixing
 * its type to Action.OpenUrl.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdaptiveCardOpenUrlAction(
    @Json(name = "title") @SerializedName("title") val title: String,
    @Json(name = "url") @SerializedName("url") val url: String
) : AdaptiveCardAction(type = "Action.OpenUrl")
