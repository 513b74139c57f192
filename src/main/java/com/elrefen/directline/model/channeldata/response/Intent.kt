/*
 * Card action value with a required intent string and an optional list of string-to-string entity
 * maps, readable by both Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Intent(
    @SerializedName("intent")
    @Json(name = "intent")
    val intent: String,
    @SerializedName("entities")
    @Json(name = "entities")
    val entities: List<Map<String, String>>?
) : CardActionValue()
