/*
 * Carries the one required success flag of a logout reply, read and written by
 * LogoutResponseDTOJsonAdapter.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutResponseDTO(
  @Json(name = "success") val success: Boolean,
)
