package com.elrefen.directline.model.channeldata.response.discoverability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The date a discoverability element was added on.
 */
@JsonClass(generateAdapter = true)
data class New(
    @Json(name = "date_added") val dateAdded: String
)
