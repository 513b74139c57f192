/*
 * Response holding sessionToken, tocUrl and phoneInputHint, each defaulting to null, so any subset
 * of keys decodes.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InitResponse(
        @Json(name = "sessionToken") val sessionToken: String? = null,
        @Json(name = "tocUrl") val tocUrl: String? = null,
        @Json(name = "phoneInputHint") val phoneInputHint: String? = null
)
