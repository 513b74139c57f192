/*
 * Holds a code configuration that Moshi reads from JSON, with the capture regex kept as an
 * unparsed string.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys leave countDown and length at 0 and the string fields null, so callers must handle
 * zero and null.
 */
@JsonClass(generateAdapter = true)
class CodeConfigDTO(
    @Json(name = "countDown")
    val countDown: Int = 0,
    @Json(name = "alternative")
    val alternative: String? = null,
    @Json(name = "captureRegEx")
    val captureRegEx: String? = null,
    @Json(name = "mode")
    val mode: String? = null,
    @Json(name = "length")
    val length: Int = 0
)
