package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "content" key gives empty header title and image and an action with an empty title.
 */
@JsonClass(generateAdapter = true)
internal data class LoyaltyVoucherSubscriptionFlowApiResponse(
    @Json(name = "content")
    val content: VoucherSubscriptionFlowContentDto = VoucherSubscriptionFlowContentDto(
        headerTitle = "",
        image = "",
        actionButton = ActionDto(title = ""),
    ),
) : LoyaltySubscriptionFlowApiResponse(
    type = "voucher",
)
