/*
 * Holds a non-null installationId string mapped to the JSON key installationId.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallationIdResponseDTO(
    @Json(name = "installationId") val installationId: String
)
