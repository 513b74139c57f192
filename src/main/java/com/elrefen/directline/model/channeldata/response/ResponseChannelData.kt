/*
 * Holds the channel data of a response and extends ChannelData, with each field mapped to the same
 * JSON name for both Gson and Moshi. Only intentResult lacks a default: both flags default to
 * false and the other fields default to null.
 */
package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import unnamed.ChannelData

/**
 * With generateAdapter = true, Moshi looks up ResponseChannelDataJsonAdapter by name for this
 * class, and that adapter applies these defaults to absent properties.
 */
@JsonClass(generateAdapter = true)
data class ResponseChannelData(
    @SerializedName("intentResult")
    @Json(name = "intentResult")
    val intentResult: IntentResult?,

    @SerializedName("fullScreen")
    @Json(name = "fullScreen")
    val fullScreen: Boolean = false,

    @SerializedName("customData")
    @Json(name = "customData")
    val customData: CustomData? = null,

    @SerializedName("dialogContext")
    @Json(name = "dialogContext")
    val dialogContext: List<DialogContext>? = null,

    @SerializedName("Error")
    @Json(name = "Error")
    val error: Error? = null,

    @SerializedName("hasMoreMessages")
    @Json(name = "hasMoreMessages")
    val hasMoreMessages: Boolean = false,
) : ChannelData()
