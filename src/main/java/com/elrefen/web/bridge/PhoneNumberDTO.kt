/*
 * Phone number entry with a required id and a required value, both strings.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PhoneNumberDTO(
  @Json(name = "id")
  public val id: String,
  @Json(name = "value")
  public val value: String
)
