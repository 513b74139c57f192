/*
 * Carries one required Long, maxSecondsSinceLastValidation, under the JSON key of the same name.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("EnumEntryName", "unused")
@JsonClass(generateAdapter = true)
data class TriggerPinOrBiometricAuthenticationRequestDTO(
    @Json(name = "maxSecondsSinceLastValidation")
    val maxSecondsSinceLastValidation: Long,
)
