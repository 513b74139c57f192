/*
 * Pairs a required label string with a required CtaActionDTO action, each read from the JSON key
 * of the same name.
 */
package com.elrefen.maintenance.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.maintenance.data.model.CtaActionDTO

@JsonClass(generateAdapter = true)
data class CallToActionDO(
  @Json(name = "label") val label: String,
  @Json(name = "action") val action: CtaActionDTO
)
