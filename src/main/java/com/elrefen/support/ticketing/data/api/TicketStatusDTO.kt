/*
 * A named status with a type; both strings are required.
 */
package com.elrefen.support.ticketing.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketStatusDTO(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
)
