/*
 * Models a card action by one required type string, and it can be subclassed.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AdaptiveCardAction(
    @SerializedName("type")
    @Json(name = "type")
    val type: String
)
