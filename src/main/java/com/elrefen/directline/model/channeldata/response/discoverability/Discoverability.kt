/*
 * Holds a discoverability payload: a greeting read from the JSON key "greetings" and a list of
 * elements, with the same keys declared for Gson and Moshi.
 */
package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ContentPayload

@JsonClass(generateAdapter = true)
data class Discoverability(
    @SerializedName("greetings")
    @Json(name = "greetings")
    val greeting: String,
    @SerializedName("elements")
    @Json(name = "elements")
    val elements: List<Element>
) : ContentPayload()
