/*
 * Immutable holder for one required Boolean, mapped by Moshi to the JSON key of the same name.
 */
package com.elrefen.messenger.zerolimits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZeroLimitsConfig(
    @Json(name = "showZeroLimitsAlertInThirdPartyContent") val showZeroLimitsAlertInThirdPartyContent: Boolean
)
