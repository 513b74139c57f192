/*
 * Holds the image resolution label and graphics width sent under "imageSettings". As a data class
 * it gets value-based equals and copy.
 */
package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageSettings(
  @SerializedName("resolution") @Json(name = "resolution") val resolution: String,
  @SerializedName("graphicsWidth") @Json(name = "graphicsWidth") val graphicsWidth: Int
)
