/*
 * Carries a biometric status under the JSON key "result" for Moshi serialization.
 */
package com.elrefen.web.bridge.messagehandlers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BiometricStatus

@JsonClass(generateAdapter = true)
data class BiometricStatusResponseDTO(
    @Json(name = "result") val result: BiometricStatus
)
