/*
 * Holds the single required appToken string sent under JSON key appToken.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAppMetadataDTO(
    @Json(name = "appToken")
    val appToken: String
)
