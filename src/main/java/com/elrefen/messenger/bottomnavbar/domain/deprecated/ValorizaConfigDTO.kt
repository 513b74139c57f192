/*
 * Holds an optional url, read from and written to the JSON key "url".
 */
package com.elrefen.messenger.bottomnavbar.domain.deprecated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValorizaConfigDTO(
  @Json(name = "url")
  val url: String? = null
)
