/*
 * Holds one action row: id and title are required, style falls back to NORMAL when absent, and
 * icon may be null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetComponentListActionsRow(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "style") val style: SheetComponentListActionsRowStyle = SheetComponentListActionsRowStyle.NORMAL,
    @Json(name = "icon") val icon: SheetComponentActionsIcon?
)
