/*
 * Response to starting an escalation, carrying the required authentication URL read from the JSON
 * key authenticationUrl.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InitEscalationResponseDTO(
        @param:Json(name = "authenticationUrl") val authenticationUrl: String,
)
