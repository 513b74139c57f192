/*
 * Holds an id and the JSON "available" map, exposed as items.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.Json

internal data class SelectableDTO(
  @Json(name = "id") val id: String?,
  @Json(name = "available") val items: Map<String, String>?
)
