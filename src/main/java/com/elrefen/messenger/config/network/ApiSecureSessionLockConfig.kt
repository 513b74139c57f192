/*
 * Holds two boolean flags read from the JSON keys "showSetPin" and "isMandatory"; each defaults to
 * false when its key is absent.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSecureSessionLockConfig(
    @Json(name = "showSetPin") val showSetPin: Boolean = false,
    @Json(name = "isMandatory") val isFeatureMandatory: Boolean = false
)
