package com.elrefen.usersettings.data.api.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequestWithFlag

@JsonClass(generateAdapter = true)
class VisitHighlightedSettingRequest(
        @Json(name = "settingKey") val settingKey: String
) : ApiRequestWithFlag(SERVICE, VERSION, OPERATION, true) {

    companion object {
        private const val SERVICE = "Settings"
        private const val VERSION = "3"
        private const val OPERATION = "visitHighlightedSetting"
    }

}
