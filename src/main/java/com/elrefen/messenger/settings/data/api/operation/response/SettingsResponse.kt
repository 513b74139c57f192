/*
 * Holds the settings collection read from a response body; without that JSON field it keeps a
 * collection built from two null arguments.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.data.api.domain.SettingsDataCollection

@JsonClass(generateAdapter = true)
class SettingsResponse {
    @Json(name = "settings")
    var settings: SettingsDataCollection = SettingsDataCollection(null, null)
}
