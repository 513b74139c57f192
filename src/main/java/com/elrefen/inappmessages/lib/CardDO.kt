/*
 * One carousel card: a required title and image, plus an optional description and an optional list
 * of item strings.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardDO(
    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String?,

    @Json(name = "listItems")
    val listItems: List<String>?,

    @Json(name = "image")
    val image: ImageDO,
)
