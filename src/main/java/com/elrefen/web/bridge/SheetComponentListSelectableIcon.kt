/*
 * Icon with a url, an optional urlDark and a size that defaults to LARGE when it is omitted.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SheetComponentListSelectableIcon(
  @Json(name = "url") val url: String,
  @Json(name = "urlDark") val urlDark: String?,
  @Json(name = "size") val size: SheetComponentListIconSize? = SheetComponentListIconSize.LARGE
)
