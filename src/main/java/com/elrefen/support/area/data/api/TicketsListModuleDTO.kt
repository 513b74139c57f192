/*
 * Holds a ticket list read from the JSON key "items" plus emptyCaseUrl, and passes the
 * tickets-list type value to SupportAreaModuleDTO.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TicketsListModuleDTO(
    @Json(name = "emptyCaseUrl") val emptyCaseUrl: String,
    @Json(name = "items") val tickets: List<TicketDTO>
) : SupportAreaModuleDTO(ModuleType.TICKETS_LIST.value)
