/*
 * Label and action of a button, both required and non-null when parsed.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToActionDTO(
    @Json(name = "label") val label: String,
    @Json(name = "action") val action: CtaActionDTO
)
