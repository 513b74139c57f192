package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

/**
 * Sent as the "getSupportTopics" call of the SupportArea service, version "1"; the response is parsed as SupportAreaTopicsDTO.
 */
@JsonClass(generateAdapter = true)
internal data class GetSupportTopicsRequest(
    @Json(name = "query")
    val query: String,
) : ApiRequest<SupportAreaTopicsDTO>("SupportArea", "1", "getSupportTopics", SupportAreaTopicsDTO::class.java)
