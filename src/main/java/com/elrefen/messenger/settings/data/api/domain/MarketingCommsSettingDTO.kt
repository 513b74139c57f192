/*
 * Carries the marketing-comms opt-in flag under the JSON key receiveMarketingComms; timestamp is
 * inherited from SettingData.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.settings.domain.SettingData

@JsonClass(generateAdapter = true)
class MarketingCommsSettingDTO(
    @Json(name = "receiveMarketingComms")
    val receiveMarketingCommsByDefault: Boolean
) : SettingData()
