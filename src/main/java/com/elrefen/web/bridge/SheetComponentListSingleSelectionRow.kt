/*
 * Selectable list row: id is required, while title, description and icon may be null or missing in
 * JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetComponentListSingleSelectionRow(
  @Json(name = "id") val id: String,
  @Json(name = "title") val title: String?,
  @Json(name = "description") val description: String?,
  @Json(name = "icon") val icon: SheetComponentListSelectableIcon?
)
