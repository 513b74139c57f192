/*
 * JSON shape of two optional flags; either may be absent or null in the payload.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SupportAreaConfigDTO(
    @Json(name = "canCreateTicket") val canCreateTicket: Boolean?,
    @Json(name = "canOpenTicketList") val canOpenTicketList: Boolean?
)
