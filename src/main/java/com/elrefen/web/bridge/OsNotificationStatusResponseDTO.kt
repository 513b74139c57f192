/*
 * Response body carrying one required boolean, read from and written under the JSON key granted.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OsNotificationStatusResponseDTO(
  @Json(name = "granted")
  public val granted: Boolean
)
