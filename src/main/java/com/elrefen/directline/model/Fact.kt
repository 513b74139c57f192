package com.elrefen.directline.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key and value pair, both as [String].
 */
@JsonClass(generateAdapter = true)
data class Fact(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null
)
