/*
 * Holds the device part of the context: a device type, a device identifier and an interface
 * language, all required strings that Gson and Moshi map to the same JSON keys.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
    @SerializedName("type")
    @Json(name = "type")
    val type: String,
    @SerializedName("deviceId")
    @Json(name = "deviceId")
    val deviceId: String,
    @SerializedName("interfaceLanguage")
    @Json(name = "interfaceLanguage")
    val interfaceLanguage: String,
)
