/*
 * One event in a ticket's history; date, eventType and text must be present and non-null.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketEventDTO(
    @Json(name = "date") val date: String,
    @Json(name = "eventType") val eventType: String,
    @Json(name = "status") val status: TicketStatusDTO?,
    @Json(name = "text") val text: String,
    @Json(name = "detailText") val detailText: String?,
)
