/*
 * A Moshi model with one optional string that defaults to null.
 */
package com.elrefen.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Empty(
  val dummyField: String? = null
)
