/*
 * Describes a request whose body holds three required strings, with settingsVersion sent under the
 * key "version". The superclass receives "Settings", "3", "open", and SettingsOpenResponse as the
 * expected response type.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.data.api.operation.response.SettingsOpenResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class SettingsOpenRequest(
    @Json(name = "installationId") var installationId: String,
    @Json(name = "userAgent") var userAgent: String,
    @Json(name = "version") var settingsVersion: String
) : ApiRequest<SettingsOpenResponse>("Settings", "3", "open", SettingsOpenResponse::class.java)
