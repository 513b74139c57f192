/*
 * Holds usage, remaining and max as Data amounts with units, plus a float progress and optional
 * startDate and endDate kept as unparsed strings. Only the two dates may be null.
 */
package com.elrefen.directline.model.channeldata.response.customdata

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphData(
    @SerializedName("usage")
    @Json(name = "usage")
    val usage: Data,
    @SerializedName("remaining")
    @Json(name = "remaining")
    val remaining: Data,
    @SerializedName("max")
    @Json(name = "max")
    val max: Data,
    @SerializedName("progress")
    @Json(name = "progress")
    val progress: Float,
    @SerializedName("startDate")
    @Json(name = "startDate")
    val startDate: String?,
    @SerializedName("endDate")
    @Json(name = "endDate")
    val endDate: String?
)
