/*
 * Moshi-parsed response holding the tickets array; a missing key yields an empty list.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketsListDTO(
        @Json(name = "tickets")
        val ticketsList: List<TicketDTO> = emptyList()
)
