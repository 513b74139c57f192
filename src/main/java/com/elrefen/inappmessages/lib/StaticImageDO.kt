/*
 * Moshi record with a required url and optional alt; passes type "static" to ImageDO.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StaticImageDO(
    @Json(name = "url") val url: String,
    @Json(name = "alt") val alt: String?
) : ImageDO(type = "static")
