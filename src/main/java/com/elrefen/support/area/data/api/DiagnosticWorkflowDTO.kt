/*
 * Moshi JSON shape holding one non-null ticketingContext field, a list of strings.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DiagnosticWorkflowDTO(
    @Json(name = "ticketingContext") val ticketingContext: List<String>
)
