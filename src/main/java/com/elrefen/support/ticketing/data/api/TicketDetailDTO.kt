/*
 * Describes a ticket's detail as read from JSON; every property has a default, so any key may be
 * missing from the input.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetailDTO(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "code") val code: String? = null,
    @Json(name = "line") val line: String? = null,
    @Json(name = "events") val events: List<TicketEventDTO> = emptyList(),
)
