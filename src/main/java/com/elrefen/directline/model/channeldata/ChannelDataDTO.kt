/*
 * Holds the channel-data payload carried as JSON, with each property tied to its key for both Gson
 * (@SerializedName) and Moshi (@Json). Every property has a default, so the Moshi adapter in this
 * package can build an instance from any subset of the thirteen keys. Three Kotlin names differ
 * from their keys: fullAuraMode is "fullAura", isCustomAuraContent is "customAuraContent" and
 * error is "Error".
 */
package com.elrefen.directline.model.channeldata

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.request.FullAuraMode
import com.elrefen.directline.model.channeldata.request.ImageSettings
import com.elrefen.directline.model.channeldata.request.context.AppContext
import com.elrefen.directline.model.channeldata.response.Error
import com.elrefen.directline.model.channeldata.response.IntentResult
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import unnamed.AuraCommand

/**
 * Every property except fullScreen and hasMoreMessages is nullable and defaults to null. Those two
 * are non-null Booleans that default to false, so an absent key gives false while an explicit JSON
 * null is rejected by the Moshi adapter.
 */
@JsonClass(generateAdapter = true)
data class ChannelDataDTO(
    @SerializedName("fullAura")
    @Json(name = "fullAura")
    val fullAuraMode: FullAuraMode? = null,

    @SerializedName("version")
    @Json(name = "version")
    val version: String? = null,

    @SerializedName("auraCommand")
    @Json(name = "auraCommand")
    val auraCommand: AuraCommand? = null,

    @SerializedName("allowed")
    @Json(name = "allowed")
    val allowed: List<String>? = null,

    @SerializedName("appContext")
    @Json(name = "appContext")
    val appContext: AppContext? = null,

    @SerializedName("dialogContext")
    @Json(name = "dialogContext")
    val dialogContext: List<DialogContext>? = null,

    @SerializedName("customAuraContent")
    @Json(name = "customAuraContent")
    val isCustomAuraContent: Boolean? = null,

    @SerializedName("imageSettings")
    @Json(name = "imageSettings")
    val imageSettings: ImageSettings? = null,

    @SerializedName("intentResult")
    @Json(name = "intentResult")
    val intentResult: IntentResult? = null,

    @SerializedName("fullScreen")
    @Json(name = "fullScreen")
    val fullScreen: Boolean = false,

    @SerializedName("customData")
    @Json(name = "customData")
    val customData: CustomData? = null,

    @SerializedName("Error")
    @Json(name = "Error")
    val error: Error? = null,

    @SerializedName("hasMoreMessages")
    @Json(name = "hasMoreMessages")
    val hasMoreMessages: Boolean = false
)
