/*
 * Declares the Image element of an adaptive card, with each property mapped to the same JSON key
 * for both Moshi and Gson.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * size falls back to AUTO when omitted, and url is the only property that must always be supplied.
 */
@JsonClass(generateAdapter = true)
class AdaptiveCardImageElement(
    @Json(name = "altText")
    @SerializedName("altText")
    val altText: String?,

    @Json(name = "horizontalAlignment")
    @SerializedName("horizontalAlignment")
    val horizontalAlignment: String?,

    @Json(name = "size")
    @SerializedName("size")
    val size: String = "AUTO",

    @Json(name = "style")
    @SerializedName("style")
    val style: String?,

    @Json(name = "url")
    @SerializedName("url")
    val url: String,

    @Json(name = "id")
    @SerializedName("id")
    val id: String?,
) : AdaptiveCardElement("Image")
