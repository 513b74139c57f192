/*
 * Call-to-action payload with required text and an optional action and type.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToActionDTO(
    @Json(name = "text") val text: String,
    @Json(name = "action") val action: ActionDTO?,
    @Json(name = "type") val type: String?
)
