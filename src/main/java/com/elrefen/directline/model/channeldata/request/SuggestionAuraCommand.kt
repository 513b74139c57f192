/*
 * Defines an AuraCommand subtype with a single Intent property, which maps to the JSON key "value"
 * under both Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.response.Intent
import unnamed.AuraCommand

@JsonClass(generateAdapter = true)
class SuggestionAuraCommand(
  @SerializedName("value") @Json(name = "value") val value: Intent
) : AuraCommand()
