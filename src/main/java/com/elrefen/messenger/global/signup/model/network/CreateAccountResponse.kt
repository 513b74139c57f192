/*
 * Reply to account creation requests, holding only an optional integer checkLater, null when
 * absent.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateAccountResponse(
  @Json(name = "checkLater")
  val checkLater: Int? = null
)
