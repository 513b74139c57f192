/*
 * Top-level list of support topics; when the supportTopics key is absent, the list defaults to
 * empty.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SupportAreaTopicsDTO(
    @Json(name = "supportTopics")
    val supportTopics: List<@JvmSuppressWildcards SupportAreaTopicDTO> = emptyList()
)
