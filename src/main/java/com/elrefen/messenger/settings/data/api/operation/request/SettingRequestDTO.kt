/*
 * Pairs a setting key with a Long timestamp under the JSON names "key" and "timestamp".
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingRequestDTO(
    @Json(name = "key") val key: String,
    @Json(name = "timestamp") val timestamp: Long
)
