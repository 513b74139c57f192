/*
 * Integrity-check reply: a required pass flag plus an optional rejection reason and error code,
 * each defaulting to null when absent.
 */
package com.elrefen.integrity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppIntegrityCheckResponseDTO(
    @Json(name = "integrityCheckPassed") val integrityCheckPassed: Boolean,
    @Json(name = "rejectionReason") val rejectionReason: String? = null,
    @Json(name = "errorCode") val errorCode: String? = null
)
