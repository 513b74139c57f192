/*
 * Defines the visitHighlightedSetting request to the Settings service, version 3. It carries one
 * settingKey string, types the response as Any, and passes true as a fifth ApiRequest argument.
 */
package com.elrefen.usersettings.data.api.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class VisitHighlightedSettingRequest(
        @Json(name = "settingKey") val settingKey: String
) : ApiRequest<Any>(SERVICE, VERSION, OPERATION, Any::class.java, true) {

    companion object {
        private const val SERVICE = "Settings"
        private const val VERSION = "3"
        private const val OPERATION = "visitHighlightedSetting"
    }

}
