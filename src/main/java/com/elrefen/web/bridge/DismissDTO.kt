/*
 * Holds an optional onCompletionUrl, which defaults to null when absent from JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DismissDTO(
    @Json(name = "onCompletionUrl") val onCompletionUrl: String? = null,
)
