/*
 * Request body holding a phone number and a token password, both required non-null strings.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RegisterDatamobUserRequestDTO(
  @Json(name = "phoneNumber")
  public val phoneNumber: String,
  @Json(name = "tokenPassword")
  public val tokenPassword: String
)
