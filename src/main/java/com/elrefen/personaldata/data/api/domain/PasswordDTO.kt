/*
 * Holds the single nullable isPasswordNeeded flag read from JSON.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordDTO(
  @Json(name = "isPasswordNeeded") val isPasswordNeeded: Boolean?
)
