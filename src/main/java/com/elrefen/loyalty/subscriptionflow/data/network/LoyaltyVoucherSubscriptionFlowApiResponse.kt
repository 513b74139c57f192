package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "content" key gives an empty name and category and an action with an empty url.
 */
@JsonClass(generateAdapter = true)
internal data class LoyaltyVoucherSubscriptionFlowApiResponse(
    @Json(name = "content")
    @JvmField val content: VoucherSubscriptionFlowContentDto = VoucherSubscriptionFlowContentDto(
        completedAction = ActionDto(url = ""),
        name = "",
        category = "",
    ),
) : LoyaltySubscriptionFlowApiResponse(
    type = "voucher",
)
