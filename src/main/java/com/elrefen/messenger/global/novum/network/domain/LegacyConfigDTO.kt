/*
 * Models a legacy config whose JSON key name fills the user property; absent fields become null,
 * and isShowAlternative becomes true.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LegacyConfigDTO(
  @Json(name = "name")
  val user: FieldConfigDTO? = null,
  @Json(name = "password")
  val password: FieldConfigDTO? = null,
  @Json(name = "toc")
  val toc: String? = null,
  @Json(name = "showAlternative")
  val isShowAlternative: Boolean = true
)
