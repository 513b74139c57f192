/*
 * Ticket summary mapped with Moshi, with six required non-null fields whose JSON keys equal the
 * property names; creationDate stays a raw string.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDTO(
    @Json(name = "id") val id: String,
    @Json(name = "creationDate") val creationDate: String,
    @Json(name = "origin") val origin: String,
    @Json(name = "title") val title: String,
    @Json(name = "status") val status: TicketStatusDTO,
    @Json(name = "hasUnreadUpdates") val hasUnreadUpdates: Boolean
)
