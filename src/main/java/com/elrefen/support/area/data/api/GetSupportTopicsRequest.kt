package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

/**
 * Sent as the "getSupportTopics" call; the response is parsed as SupportAreaTopicsDTO.
 */
@JsonClass(generateAdapter = true)
internal data class GetSupportTopicsRequest(
    @Json(name = "query")
    val query: String,
) : ApiRequest<SupportAreaTopicsDTO>("getSupportTopics", SupportAreaTopicsDTO::class.java)
