/*
 * Describes an adaptive card payload as a GenericCard whose eight properties are all nullable, so
 * any key may be missing or null.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.GenericCard

/**
 * Each property carries a Gson and a Moshi name annotation with the same key, so both libraries
 * map the same JSON; generateAdapter asks Moshi codegen for an adapter.
 */
@JsonClass(generateAdapter = true)
class AdaptiveCard(
    @SerializedName("type")
    @Json(name = "type")
    val type: String?,
    @SerializedName("actions")
    @Json(name = "actions")
    val actions: List<AdaptiveCardAction>?,
    @SerializedName("body")
    @Json(name = "body")
    val body: List<AdaptiveCardElement>?,
    @SerializedName("version")
    @Json(name = "version")
    val version: String?,
    @SerializedName("minVersion")
    @Json(name = "minVersion")
    val minVersion: String?,
    @SerializedName("fallbackText")
    @Json(name = "fallbackText")
    val fallbackText: String?,
    @SerializedName("speak")
    @Json(name = "speak")
    val speak: String?,
    @SerializedName("headerImage")
    @Json(name = "headerImage")
    val headerImage: String?,
) : GenericCard()
