/*
 * Holds a greeting string and the top-level list of discoverability elements, with identical key
 * names declared for Gson and Moshi.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DiscoverabilityElement

@JsonClass(generateAdapter = true)
data class DiscoverabilityRootElementData(
    @SerializedName("greeting") @Json(name = "greeting") val greeting: String,
    @SerializedName("elements") @Json(name = "elements") val elements: List<DiscoverabilityElement>
)
