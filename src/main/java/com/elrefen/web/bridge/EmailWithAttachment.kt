/*
 * Holds a required url and file name, plus a recipient, subject and body that default to null when
 * absent from JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmailWithAttachment(
    @param:Json(name = "url") val url: String,
    @param:Json(name = "fileName") val fileName: String,
    @param:Json(name = "recipient") val recipient: String? = null,
    @param:Json(name = "subject") val subject: String? = null,
    @param:Json(name = "body") val body: String? = null
)
