/*
 * Incoming bridge event with a nullable event type read from "event".
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NativeEvent(
    @Json(name = "event") val event: NativeEventType?,
)
