/*
 * Describes a fetch request decoded from JSON: a url, an HTTP method, a headers map and a body
 * string, all required and non-null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class FetchDTO(
    @Json(name = "url") public val url: String,
    @Json(name = "method") public val method: FetchMethod,
    @Json(name = "headers") public val headers: Map<String, String>,
    @Json(name = "body") public val body: String,
)
