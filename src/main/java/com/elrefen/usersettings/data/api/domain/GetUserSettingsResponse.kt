/*
 * Holds the decoded settings response: a map from setting keys to UserSettingsJsonModel, empty
 * unless the JSON supplies userSettingsConfig.
 */
package com.elrefen.usersettings.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.usersettings.domain.UserSettingsJsonModel

@JsonClass(generateAdapter = true)
open class GetUserSettingsResponse {

        @Json(name = "userSettingsConfig") var userSettingsConfig: Map<String, UserSettingsJsonModel> = emptyMap()

}
