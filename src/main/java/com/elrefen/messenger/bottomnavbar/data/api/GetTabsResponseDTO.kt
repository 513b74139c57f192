/*
 * Response type of both tab requests: tabs defaults to an empty list when absent, and tabsSsoUrls
 * defaults to null.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTabsResponseDTO(
  @Json(name = "tabs") val tabs: List<TabDTO> = emptyList(),
  @Json(name = "tabsSsoUrls") val tabsSsoUrls: List<String>? = null
)
