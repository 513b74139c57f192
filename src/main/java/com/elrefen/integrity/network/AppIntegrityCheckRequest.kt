/*
 * Request model sending one integrity token to AppIntegrityCheckAgent's checkIntegrity method,
 * version 1, with the reply parsed as AppIntegrityCheckResponseDTO.
 */
package com.elrefen.integrity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class AppIntegrityCheckRequest(
    @Json(name = "integrityToken") val integrityToken: String
) : RequestModel<AppIntegrityCheckResponseDTO>(
    service = "AppIntegrityCheckAgent",
    version = "1",
    method = "checkIntegrity",
    responseClass = AppIntegrityCheckResponseDTO::class.java,
    false
)
