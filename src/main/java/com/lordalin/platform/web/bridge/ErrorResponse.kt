/*
 * Holds an error code and description, mapped to JSON keys of the same names.
 */
package com.lordalin.platform.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "description")
    val description: String,
)
