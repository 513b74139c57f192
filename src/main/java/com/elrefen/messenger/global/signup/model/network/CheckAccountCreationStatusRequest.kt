/*
 * Request body for the checkAccountCreationStatus method, version 3 of the Globalregistration
 * service, carrying only the registration session token and expecting a CreateAccountResponse
 * back.
 */
package com.elrefen.messenger.global.signup.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
internal class CheckAccountCreationStatusRequest(
  @Json(name = "registrationSessionToken")
  val registrationSessionToken: String
) : RequestModel<CreateAccountResponse>(
  service = "Globalregistration",
  version = "3",
  method = "checkAccountCreationStatus",
  responseClass = CreateAccountResponse::class.java,
  false,
)
