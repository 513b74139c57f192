/*
 * Holds an account's current status and its status events, with the events defaulting to an empty
 * mutable list.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusEventsDTO(
    @Json(name = "currentStatus") val currentStatus: String,
    @Json(name = "statusEvents") val statusEvents: MutableList<AccountStatusEventDTO> = mutableListOf()
)
