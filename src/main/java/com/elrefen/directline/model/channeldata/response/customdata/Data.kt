/*
 * Holds a float amount paired with a unit string, readable by both Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response.customdata

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @SerializedName("amount")
    @Json(name = "amount")
    val amount: Float,
    @SerializedName("unit")
    @Json(name = "unit")
    val unit: String
)
