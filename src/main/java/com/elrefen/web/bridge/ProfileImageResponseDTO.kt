/*
 * Response body whose image string may be null, mapped to the JSON key image and marked with
 * SerializeNulls.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.SerializeNulls

@JsonClass(generateAdapter = true)
public data class ProfileImageResponseDTO(
  @SerializeNulls
  @Json(name = "image")
  public val image: String?
)
