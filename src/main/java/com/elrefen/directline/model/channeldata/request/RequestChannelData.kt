/*
 * Carries the channel data attached to an outgoing request and extends ChannelData. Properties are
 * mutable vars, so callers can change them after construction. fullAuraMode, version, auraCommand
 * and dialogContext are nullable, while allowed, appContext, isCustomAuraContent and imageSettings
 * must be set. Two property names differ from their JSON keys: fullAuraMode is "fullAura" and
 * isCustomAuraContent is "customAuraContent".
 */
package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.request.context.AppContext
import unnamed.AuraCommand
import unnamed.ChannelData

@JsonClass(generateAdapter = true)
data class RequestChannelData(
  @SerializedName("fullAura") @Json(name = "fullAura") var fullAuraMode: FullAuraMode?,
  @SerializedName("version") @Json(name = "version") var version: String?,
  @SerializedName("auraCommand") @Json(name = "auraCommand") var auraCommand: AuraCommand?,
  @SerializedName("allowed") @Json(name = "allowed") var allowed: List<String>,
  @SerializedName("appContext") @Json(name = "appContext") var appContext: AppContext,
  @SerializedName("dialogContext") @Json(name = "dialogContext") var dialogContext: List<DialogContext>?,
  @SerializedName("customAuraContent") @Json(name = "customAuraContent") var isCustomAuraContent: Boolean,
  @SerializedName("imageSettings") @Json(name = "imageSettings") var imageSettings: ImageSettings
) : ChannelData()
