/*
 * Holds one deep link pattern, which Moshi reads from the "regex" key.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeeplinkDTO(
    @Json(name = "regex") val regex: String
)
