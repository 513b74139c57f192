/*
 * Remote config for connectivity diagnostics: isEnabled is required, while checks and apnSms may
 * be absent or null.
 */
package com.elrefen.connectivitydiagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectivityDiagnosticsConfigDTO(
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "checks") val checks: List<String>?,
    @Json(name = "apnSms") val apnSms: ApnSmsDTO?
)
