/*
 * A named tracking event with a required, non-null list of EventPropertyDo entries of any type.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingEventDo(
    @Json(name = "name") val name: String,
    @Json(name = "properties") val properties: List<EventPropertyDo<*>>
)
