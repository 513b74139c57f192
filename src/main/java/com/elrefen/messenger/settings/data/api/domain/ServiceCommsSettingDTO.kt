/*
 * Carries the service-comms opt-in flag under the JSON key receiveServiceComms; timestamp comes
 * from SettingData.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.domain.SettingData

@JsonClass(generateAdapter = true)
class ServiceCommsSettingDTO(
    @Json(name = "receiveServiceComms")
    val receiveServiceCommsByDefault: Boolean
) : SettingData()
