/*
 * Wraps a required boolean result field read from JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public class FeedbackResponse(
    @Json(name = "result") public val result: Boolean,
)
