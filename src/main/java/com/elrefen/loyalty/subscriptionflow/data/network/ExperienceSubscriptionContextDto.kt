/*
 * A Moshi model for an experience subscription context. It has a required email, phone number,
 * list of selected prize ids and email consent flag, with no defaults.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SubscriptionContextDto

@JsonClass(generateAdapter = true)
data class ExperienceSubscriptionContextDto(
  @Json(name = "email") val email: String,
  @Json(name = "phoneNumber") val phoneNumber: String,
  @Json(name = "selectedPrizeIds") val selectedPrizeIds: List<String>,
  @Json(name = "emailConsent") val emailConsent: Boolean
) : SubscriptionContextDto()
