/*
 * Stored subscription form fields holding one required phone string, serialised by its generated
 * Moshi adapter.
 */
package com.elrefen.loyalty.subscriptionflow.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SubscriptionFlowFieldsDO

@JsonClass(generateAdapter = true)
data class ExperienceSubscriptionFlowFieldsDO(
    @Json(name = "phone")
    val phone: String
) : SubscriptionFlowFieldsDO(0)
