/*
 * Response body carrying the required boolean isAdmin under the same JSON key.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestDatamobDeviceAdminResponseDTO(
  @Json(name = "isAdmin")
  public val isAdmin: Boolean
)
