/*
 * Request body that starts an escalation: one required string, written under the JSON key origin.
 */
package com.elrefen.messenger.lightescalation.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InitEscalationRequestDTO(
        @param:Json(name = "origin") val origin: String,
)
