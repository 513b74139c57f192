/*
 * Carries the strict mode settings returned by the server: whether violations are logged and which
 * ones are ignored. Both properties have initial values, so the generated adapter leaves them
 * unchanged when a key is absent.
 */
package com.elrefen.messenger.strictmode.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetStrictModeConfigurationResponse {
    @Json(name = "logStrictModeViolations")
    var logStrictModeViolations: Boolean = false

    @Json(name = "ignoredStrictModeViolations")
    var ignoredStrictModeViolations: List<String> = emptyList()
}
