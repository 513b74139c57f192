/*
 * Holds the rating dialog settings from JSON: a threshold and two URLs, each nullable and null
 * when absent.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppRatingDialogDTO(
    @Json(name = "threshold") val threshold: Int?,
    @Json(name = "positiveUrl") val positiveUrl: String?,
    @Json(name = "negativeUrl") val negativeUrl: String?
)
