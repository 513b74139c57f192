/*
 * Models one name/value pair; the name is required and the value may be null.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Header(
  @Json(name = "name")
  val name: String,
  @Json(name = "value")
  val value: String?
)
