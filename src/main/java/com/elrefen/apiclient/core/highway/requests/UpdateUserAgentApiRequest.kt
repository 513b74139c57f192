/*
 * A Moshi-serializable request that carries one user agent string under the JSON key userAgent,
 * with fixed HighwayRequest arguments.
 */
package com.elrefen.apiclient.core.highway.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.HighwayRequest

@JsonClass(generateAdapter = true)
internal class UpdateUserAgentApiRequest(
    @Json(name = "userAgent")
    val userAgent: String,
) : HighwayRequest(
    "HighwayContext",
    "2",
    "setUserAgent",
    true,
)
