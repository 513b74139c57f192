/*
 * Models a field's JSON config: an optional hint and a list of constraints, empty when absent.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FieldConfigDTO(
  @Json(name = "hint")
  val hint: String? = null,
  @Json(name = "constraints")
  val constraints: List<ConstraintDTO> = emptyList()
)
