/*
 * Moshi-parsed config; when "enabled" is absent, the feature stays off.
 */
package com.elrefen.messenger.msisdn.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserToMsisdnConfig(
    @Json(name = "enabled")
    var isEnabled: Boolean = false
)
