/*
 * The root of the support area response. Its sections default to an empty list when the key is
 * absent.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SupportAreaDTO(
  @Json(name = "sections") val sections: List<SupportAreaModuleDTO> = emptyList()
)
