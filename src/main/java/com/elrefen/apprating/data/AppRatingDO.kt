/*
 * A Moshi-mapped record in which showNow must be present and non-null, while threshold, both URLs
 * and originEvent may be absent or null.
 */
package com.elrefen.apprating.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppRatingDO(
    @Json(name = "showNow")
    val showNow: Boolean,

    @Json(name = "threshold")
    val threshold: Int?,

    @Json(name = "positiveUrl")
    val positiveUrl: String?,

    @Json(name = "negativeUrl")
    val negativeUrl: String?,

    @Json(name = "originEvent")
    val originEvent: String?
)
