/*
 * Holds three settings sent under the "fullAura" key of request channel data. The Gson and Moshi
 * annotations map each property to the same JSON name.
 */
package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FullAuraMode(
    @SerializedName("cards") @Json(name = "cards") val cards: String,
    @SerializedName("voice") @Json(name = "voice") val isVoice: Boolean,
    @SerializedName("fullScreenAdvisor") @Json(name = "fullScreenAdvisor") val isFullScreenAdvisor: Boolean
)
