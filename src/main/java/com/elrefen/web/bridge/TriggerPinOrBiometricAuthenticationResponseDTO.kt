/*
 * Carries one required result of type TriggerPinOrBiometricAuthenticationResult under the JSON key
 * result.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TriggerPinOrBiometricAuthenticationResult

@JsonClass(generateAdapter = true)
data class TriggerPinOrBiometricAuthenticationResponseDTO(
    @Json(name = "result")
    val result: TriggerPinOrBiometricAuthenticationResult,
)
