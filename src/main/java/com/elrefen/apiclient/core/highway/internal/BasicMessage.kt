package com.elrefen.apiclient.core.highway.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so any subset of id, method, params and error may be absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
internal data class BasicMessage(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "method") val method: String? = null,
    @Json(name = "params") val params: Map<String, Any?>? = null,
    @Json(name = "error") val error: Map<String, Any?>? = null,
)
