package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "content" key falls back to empty strings and an action with an empty url.
 */
@JsonClass(generateAdapter = true)
internal data class LoyaltyDiscountCodeSubscriptionFlowApiResponse(
    @Json(name = "content")
    @JvmField val content: DiscountCodeSubscriptionFlowContentDto = DiscountCodeSubscriptionFlowContentDto(
        completedAction = ActionDto(url = ""),
        name = "",
        category = "",
    ),
) : LoyaltySubscriptionFlowApiResponse(
    type = "discountCode",
)
