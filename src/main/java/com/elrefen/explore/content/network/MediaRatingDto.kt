/*
 * Data holder for a rating whose value and vote count may both be absent.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaRatingDto(
    @Json(name = "value")
    val value: Float?,
    @Json(name = "votes")
    val votes: Long?,
)
