/*
 * Holds a required intent name and a list of entities, each a map of string keys to string values,
 * for Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
    @SerializedName("intent")
    @Json(name = "intent")
    val intent: String,
    @SerializedName("entities")
    @Json(name = "entities")
    val entities: List<Map<String, String>>
)
