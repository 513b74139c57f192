/*
 * Request body carrying one required hash string under the "hash" key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CustomerHashRequestDTO(
    @Json(name = "hash") val hash: String,
)
