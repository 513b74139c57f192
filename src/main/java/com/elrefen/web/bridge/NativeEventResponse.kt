/*
 * Reply to a native event, whose optional "action" names a NativeEventResponseAction.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NativeEventResponse(
    @Json(name = "action") val action: NativeEventResponseAction?,
)
