/*
 * Request body carrying one id, tied through RequestModel to Loyalty, 1, getSubscriptionFlow and
 * LoyaltySubscriptionFlowApiResponse.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
data class GetLoyaltySubscriptionFlowApiRequest(
    @Json(name = "id") val id: String,
) : RequestModel<LoyaltySubscriptionFlowApiResponse>("Loyalty", "1", "getSubscriptionFlow", LoyaltySubscriptionFlowApiResponse::class.java)
