/*
 * Holds one informative list row: id and title are required, while description and icon may be
 * null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetComponentListInformativeRow(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "icon") val icon: SheetComponentListInformativeIcon?
)
