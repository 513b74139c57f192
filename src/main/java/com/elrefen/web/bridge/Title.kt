/*
 * Models a JSON object holding one required, non-null title string; as a plain class, it has no
 * value equality.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Title(
    @Json(name = "title")
    val title: String
)
