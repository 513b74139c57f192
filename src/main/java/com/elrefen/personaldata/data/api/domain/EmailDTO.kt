/*
 * Holds the email settings JSON object. Every field is nullable, so a key missing from the JSON
 * decodes to null.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailDTO(
  @Json(name = "email") val email: String?,
  @Json(name = "isReadOnly") val isReadOnly: Boolean?,
  @Json(name = "isVerified") val isVerified: Boolean?,
  @Json(name = "isPasswordNeeded") val isPasswordNeeded: Boolean?
)
