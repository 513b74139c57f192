/*
 * Describes a getSettings call (service "Settings", version "3") whose JSON form is a "settings"
 * array of key/timestamp entries, with SettingsResponse given as the response class.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.data.api.operation.response.SettingsResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
data class GetSettingsRequest(
    @Json(name = "settings") val requests: Collection<SettingRequestDTO>
) : ApiRequest<SettingsResponse>(
    service = "Settings",
    version = "3",
    method = "getSettings",
    responseClass = SettingsResponse::class.java
)
