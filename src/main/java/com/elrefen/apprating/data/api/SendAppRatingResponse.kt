/*
 * Response from sending a rating; sourceEventKey defaults to null when the key is absent.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendAppRatingResponse(
    @Json(name = "sourceEventKey") val sourceEventKey: String? = null
)
