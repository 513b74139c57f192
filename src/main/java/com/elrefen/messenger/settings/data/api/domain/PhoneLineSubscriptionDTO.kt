/*
 * Holds an optional msisdn string and a primary flag that defaults to false.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneLineSubscriptionDTO(
    @Json(name = "msisdn") val msisdn: String? = null,
    @Json(name = "isPrimary") val primary: Boolean = false
)
