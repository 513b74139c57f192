package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.MessageKind

/**
 * A missing "content" key yields empty strings, no header image, empty images and autoSubscribed
 * false.
 */
@JsonClass(generateAdapter = true)
internal data class LoyaltyExperienceSubscriptionFlowApiResponse(
    @Json(name = "content")
    val content: ExperienceSubscriptionFlowContentDto = ExperienceSubscriptionFlowContentDto(
        headerTitle = "",
        headerImage = SelectionDto.NONE,
        image = MessageKind.EMPTY,
        legalInfo = LegalInfoDto(action = ActionDto(title = "")),
        actionButton = ActionDto(title = ""),
        policyTitle = "",
        policyText = "",
        policyImage = MessageKind.EMPTY,
        autoSubscribed = false,
    ),
) : LoyaltySubscriptionFlowApiResponse(
    type = "experience",
)
