/*
 * Holds one dialog turn, made of its text and its intent; both are required and non-null and use
 * the JSON keys "text" and "intent".
 */
package com.elrefen.directline.model.channeldata

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.response.Intent

@JsonClass(generateAdapter = true)
data class DialogContext(
    @SerializedName("text")
    @Json(name = "text")
    val text: String,
    @SerializedName("intent")
    @Json(name = "intent")
    val intent: Intent,
)
