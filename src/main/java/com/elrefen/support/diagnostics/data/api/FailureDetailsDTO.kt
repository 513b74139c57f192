/*
 * Reasons a workflow failed. failureReason is required, and supportNumber, actionUrl and
 * duplicatedTicketId are optional strings that Moshi maps one-to-one.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailureDetailsDTO(
    @Json(name = "failureReason") val failureReason: String,
    @Json(name = "supportNumber") val supportNumber: String?,
    @Json(name = "actionUrl") val actionUrl: String?,
    @Json(name = "duplicatedTicketId") val duplicatedTicketId: String?
)
