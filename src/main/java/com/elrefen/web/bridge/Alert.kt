/*
 * An alert with a required message and button label and an optional title that defaults to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Alert(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "message")
    val message: String,
    @Json(name = "buttonText")
    val buttonText: String,
)
