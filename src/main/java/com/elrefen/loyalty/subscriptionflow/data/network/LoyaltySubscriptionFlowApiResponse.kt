/*
 * Base response; type is a constructor parameter, not a stored property.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json

abstract class LoyaltySubscriptionFlowApiResponse(
    @Json(name = "type")
    type: String,
)
