/*
 * A tag with display text, a style string and a lastUpdated Long, each tied to a JSON key.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagDO(
  @Json(name = "lastUpdated")
  val lastUpdated: Long,
  @Json(name = "text")
  val text: String,
  @Json(name = "style")
  val style: String
)
