/*
 * Holds a message's type and id, an optional payload of type T and an isLocal flag, false by
 * default.
 */
package com.lordalin.platform.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message<T>(
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "payload")
    val payload: T? = null,
    @Json(name = "isLocal")
    val isLocal: Boolean = false,
)
