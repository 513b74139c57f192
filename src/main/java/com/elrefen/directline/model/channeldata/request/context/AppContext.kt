/*
 * Holds the context block of a request: a timestamp string, the device, channel and application
 * parts, and an optional list of context filter strings.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each key is declared for both Gson and Moshi under the same name, so both libraries map the same
 * JSON; only contextFilters is nullable.
 */
@JsonClass(generateAdapter = true)
data class AppContext(
    @SerializedName("timestamp")
    @Json(name = "timestamp")
    val timestamp: String,
    @SerializedName("device")
    @Json(name = "device")
    val device: Device,
    @SerializedName("channel")
    @Json(name = "channel")
    val channel: Channel,
    @SerializedName("application")
    @Json(name = "application")
    val application: Application,
    @SerializedName("contextFilters")
    @Json(name = "contextFilters")
    val contextFilters: List<String>?,
)
