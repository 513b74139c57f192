/*
 * Holds a link's required text and an optional withChevron flag that defaults to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetComponentLink(
        @Json(name = "text") val text: String,
        @Json(name = "withChevron") val withChevron: Boolean? = null
)
