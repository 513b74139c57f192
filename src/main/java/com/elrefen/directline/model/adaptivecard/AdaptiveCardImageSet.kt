/*
 * Declares the ImageSet element of an adaptive card: a required list of images plus an optional
 * image size and id, keyed the same for Moshi and Gson.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdaptiveCardImageSet(
    @Json(name = "images")
    @SerializedName("images")
    val images: List<AdaptiveCardImageElement>,

    @Json(name = "imageSize")
    @SerializedName("imageSize")
    val imageSize: ImageSize?,

    @Json(name = "id")
    @SerializedName("id")
    val id: String?
) : AdaptiveCardElement("ImageSet")
