/*
 * Request body for createAccountWithEmail, version 3 of the Globalregistration service, answered
 * with a CreateAccountResponse. All six fields are required strings, and the Kotlin properties
 * name and surname travel under the JSON keys firstName and lastName.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
internal class CreateAccountWithEmailRequest(
  @Json(name = "email")
  val email: String,
  @Json(name = "firstName")
  val name: String,
  @Json(name = "lastName")
  val surname: String,
  @Json(name = "nickname")
  val nickname: String,
  @Json(name = "password")
  val password: String,
  @Json(name = "registrationSessionToken")
  val registrationSessionToken: String
) : RequestModel<CreateAccountResponse>(
  service = "Globalregistration",
  version = "3",
  method = "createAccountWithEmail",
  responseClass = CreateAccountResponse::class.java,
  false,
)
