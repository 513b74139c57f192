/*
 * Data class holding an isEnabled flag, read from the JSON key isEnabled.
 */
package com.elrefen.aura.sdk.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssistantConfig(
    @Json(name = "isEnabled") val isEnabled: Boolean = false
)
