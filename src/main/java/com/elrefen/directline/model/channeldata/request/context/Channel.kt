/*
 * Holds the channel part of the context: a modality string and an app identifier, both required
 * and mapped to the same keys by Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @SerializedName("modality")
    @Json(name = "modality")
    val modality: String,
    @SerializedName("appId")
    @Json(name = "appId")
    val appId: String,
)
