/*
 * One support topic read from JSON; only title is required, and subTopics nests more topics of
 * this same type, so topics form a tree of any depth.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportAreaTopicDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "subTopics")
    val subTopics: List<@JvmSuppressWildcards SupportAreaTopicDTO>?
)
