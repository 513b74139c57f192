/*
 * Pairs a locatedUnit string with an optional Float value. Serializable allows Java serialization,
 * which both field types support.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data(
        @Json(name = "locatedUnit") val locatedUnit: String,
        @Json(name = "value") val value: Float?
) : Serializable
