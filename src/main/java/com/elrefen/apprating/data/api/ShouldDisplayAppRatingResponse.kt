/*
 * Reply on whether to show the rating dialog; the JSON key event maps to originEvent, and absent
 * keys take their defaults.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShouldDisplayAppRatingResponse(
    @Json(name = "showNow") val showNow: Boolean = false,
    @Json(name = "dialog") val dialog: AppRatingDialogDTO? = null,
    @Json(name = "event") val originEvent: String? = null
)
