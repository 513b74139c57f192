/*
 * Describes a setSettings call (service "Settings", version "3") whose JSON form holds one
 * SettingsDataCollection under "settings", with SettingsResponse given as the response class.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.data.api.domain.SettingsDataCollection
import com.elrefen.messenger.settings.data.api.operation.response.SettingsResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class SetSettingsRequest(
    @Json(name = "settings") val settings: SettingsDataCollection
) : ApiRequest<SettingsResponse>(
    service = "Settings",
    version = "3",
    method = "setSettings",
    responseClass = SettingsResponse::class.java
)
