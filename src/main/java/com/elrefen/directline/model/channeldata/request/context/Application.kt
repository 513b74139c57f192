/*
 * Holds the application part of the context: a single required country identifier, stored under
 * the key "countryId" for both Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Application(
    @SerializedName("countryId")
    @Json(name = "countryId")
    val countryId: String,
)
