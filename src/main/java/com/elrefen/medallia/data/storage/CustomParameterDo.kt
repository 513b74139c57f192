/*
 * A pair of non-null strings, read from and written to JSON as key and value.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class CustomParameterDo(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
)
