/*
 * Describes a calendar event to create with two Long times and a title, all required in JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateCalendarEvent(
    @Json(name = "beginTime")
    val beginTime: Long,

    @Json(name = "endTime")
    val endTime: Long,

    @Json(name = "title")
    val title: String,
)
