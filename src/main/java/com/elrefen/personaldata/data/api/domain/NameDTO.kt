/*
 * Holds the first and last name from JSON; toString prints both fields in data-class style.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameDTO(
  @Json(name = "firstName") val firstName: String?,
  @Json(name = "lastName") val lastName: String?
) {
  override fun toString(): String =
      "NameDTO(firstName=$firstName, lastName=$lastName)"
}
