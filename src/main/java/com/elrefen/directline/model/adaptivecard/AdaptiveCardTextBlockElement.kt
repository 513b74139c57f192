/*
 * Models an Adaptive Card TextBlock element, with its type fixed to TextBlock. text is the only
 * required field, and the two flags default to false.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key isSubtle maps to isSubtitle, and wrap maps to isWrap. spacing and separator are not
 * constructor parameters; the adapter sets them after construction.
 */
@JsonClass(generateAdapter = true)
class AdaptiveCardTextBlockElement(
    @Json(name = "color") @SerializedName("color") val color: String?,
    @Json(name = "horizontalAlignment") @SerializedName("horizontalAlignment") val horizontalAlignment: String?,
    @Json(name = "isSubtle") @SerializedName("isSubtle") val isSubtitle: Boolean = false,
    @Json(name = "maxLines") @SerializedName("maxLines") val maxLines: Int?,
    @Json(name = "size") @SerializedName("size") val size: String?,
    @Json(name = "text") @SerializedName("text") val text: String,
    @Json(name = "weight") @SerializedName("weight") val weight: String?,
    @Json(name = "wrap") @SerializedName("wrap") val isWrap: Boolean = false,
    @Json(name = "id") @SerializedName("id") val id: String?
) : AdaptiveCardElement(type = "TextBlock")
