/*
 * Moshi model for an object carrying one optional "jid" string.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Features(
    @Json(name = "jid") val jid: String? = null
)
