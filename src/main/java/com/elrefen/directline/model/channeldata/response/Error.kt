/*
 * Error payload with three optional strings, code, message and data, mapped to same-named JSON
 * keys for both Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @SerializedName("code") @Json(name = "code") val code: String?,
    @SerializedName("message") @Json(name = "message") val message: String?,
    @SerializedName("data") @Json(name = "data") val data: String?
)
