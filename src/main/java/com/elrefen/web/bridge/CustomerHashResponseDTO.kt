/*
 * Response carrying an optional hash, so a missing or null "hash" yields null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CustomerHashResponseDTO(
    @Json(name = "hash") val hash: String?,
)
