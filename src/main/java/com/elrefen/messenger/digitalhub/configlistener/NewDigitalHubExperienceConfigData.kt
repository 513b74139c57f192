/*
 * Moshi-mapped shape of the new digital hub experience config payload; the listener copies its
 * three fields into NewDigitalHubExperienceConfig.
 */
package com.elrefen.messenger.digitalhub.configlistener

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewDigitalHubExperienceConfigData(
    @Json(name = "isEnabled")
    val isEnabled: Boolean,
    @Json(name = "nonClientsArea")
    val nonClientsAreaUrl: String?,
    @Json(name = "loginQueryParam")
    val loginQueryParam: String?,
)
