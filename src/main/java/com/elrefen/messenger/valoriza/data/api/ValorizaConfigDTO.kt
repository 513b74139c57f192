/*
 * Config payload with one optional url, left null when the JSON lacks the key.
 */
package com.elrefen.messenger.valoriza.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValorizaConfigDTO(
    @Json(name = "url")
    val url: String? = null
)
