/*
 * An image given by a drawable name with optional alt text; it passes "drawable" to ImageDO.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DrawableImageDO(
    @Json(name = "name")
    val name: String,

    @Json(name = "alt")
    val alt: String?,
) : ImageDO("drawable")
