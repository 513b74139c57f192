package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

/**
 * Request for the "getTickets" service of Ticketing, version "4" as its other calls, with no
 * parameters; answered with the user's tickets.
 */
@JsonClass(generateAdapter = true)
object GetTicketsRequest : ApiRequest<TicketsListDTO>("Ticketing", "4", "getTickets", TicketsListDTO::class.java)
