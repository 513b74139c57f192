/*
 * Defines the request that fetches user settings. It sends a list field that by default holds only
 * the userSettings type. It passes the Settings service, version 3 and the getUserSettingsConfig
 * operation to ApiRequest, with GetUserSettingsResponse as the expected response.
 */
package com.elrefen.usersettings.data.api.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.usersettings.data.api.domain.GetUserSettingsResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetUserSettingsRequest(

        @Json(name = "list") val list: List<String> = listOf(SETTINGS_TYPE)

) : ApiRequest<GetUserSettingsResponse>(SERVICE, VERSION, OPERATION, GetUserSettingsResponse::class.java) {

    companion object {
        private const val SERVICE = "Settings"
        private const val VERSION = "3"
        private const val OPERATION = "getUserSettingsConfig"
        private const val SETTINGS_TYPE = "userSettings"
    }

}
