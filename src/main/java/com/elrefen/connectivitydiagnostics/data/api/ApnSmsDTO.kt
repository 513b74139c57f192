/*
 * SMS payload with both fields required, serialised by Moshi under the same JSON names.
 */
package com.elrefen.connectivitydiagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApnSmsDTO(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "message") val message: String
)
