/*
 * Pair of strings read from and written to a JSON object with keys key and value.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomParameterDto(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
)
