/*
 * Result record with optional id and name strings and an optional list of string maps as entities,
 * keyed the same way for Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntentResult(
    @SerializedName("id") @Json(name = "id") val id: String?,
    @SerializedName("name") @Json(name = "name") val name: String?,
    @SerializedName("entities") @Json(name = "entities") val entities: List<Map<String, String>>?
)
