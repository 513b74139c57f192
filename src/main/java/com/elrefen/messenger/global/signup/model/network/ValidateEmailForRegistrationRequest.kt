/*
 * Request body for validateEmailForRegistration, version 3 of the Globalregistration service,
 * sending email, password and the registration session token as required strings and expecting a
 * ValidateEmailForRegistrationResponse.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
internal class ValidateEmailForRegistrationRequest(
  @Json(name = "email")
  val email: String,
  @Json(name = "password")
  val password: String,
  @Json(name = "registrationSessionToken")
  val registrationSessionToken: String
) : RequestModel<ValidateEmailForRegistrationResponse>(
  service = "Globalregistration",
  version = "3",
  method = "validateEmailForRegistration",
  responseClass = ValidateEmailForRegistrationResponse::class.java,
  false,
)
