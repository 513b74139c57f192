/*
 * Moshi-read settings holding one phone verification flag, which is false when the field is
 * absent.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerifyPhoneConfig(
    @Json(name = "verificationEnabled") val verificationEnabled: Boolean = false,
)
