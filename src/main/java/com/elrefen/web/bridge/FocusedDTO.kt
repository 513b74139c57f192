/*
 * Holds one required flag, read from and written to the JSON key focused.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocusedDTO(
        @Json(name = "focused")
        val focused: Boolean
)
