/*
 * Holds a type string and a list of maps from string keys to GraphData lists, readable by both
 * Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response.customdata

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomData(
    @SerializedName("type")
    @Json(name = "type")
    val type: String,
    @SerializedName("data")
    @Json(name = "data")
    val data: List<Map<String, List<GraphData>>>
)
