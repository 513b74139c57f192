/*
 * Reply to email validation holding isValid, which is false whenever the JSON omits it.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ValidateEmailForRegistrationResponse(
  @Json(name = "isValid")
  val isValid: Boolean = false
)
