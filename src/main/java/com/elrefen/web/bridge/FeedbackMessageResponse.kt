/*
 * Holds the optional action string of a feedback message response.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public class FeedbackMessageResponse(
    @Json(name = "action") public val action: String?,
)
