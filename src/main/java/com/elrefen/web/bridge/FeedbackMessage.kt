/*
 * Holds a feedback message exchanged as JSON, where message is required and duration, button text,
 * accessibility label, type and the dismiss flag are optional and default to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public class FeedbackMessage(
    @Json(name = "message") public val message: String,
    @Json(name = "duration") public val duration: FeedbackMessageDuration? = null,
    @Json(name = "buttonText") public val buttonText: String? = null,
    @Json(name = "buttonAccessibilityLabel") public val buttonAccessibilityLabel: String? = null,
    @Json(name = "type") public val type: String? = null,
    @Json(name = "withDismiss") public val withDismiss: Boolean? = null,
)
