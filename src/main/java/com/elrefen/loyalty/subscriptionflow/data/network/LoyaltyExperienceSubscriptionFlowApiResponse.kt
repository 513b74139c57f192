package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "content" key yields empty strings and lists, no selection, empty action urls and
 * askForEmailConsent false.
 */
@JsonClass(generateAdapter = true)
internal data class LoyaltyExperienceSubscriptionFlowApiResponse(
    @Json(name = "content")
    @JvmField val content: ExperienceSubscriptionFlowContentDto = ExperienceSubscriptionFlowContentDto(
        title = "",
        selection = SelectionDto.NONE,
        prizes = emptyList(),
        legalGrounds = LegalInfoDto(action = ActionDto(url = "")),
        completedAction = ActionDto(url = ""),
        name = "",
        category = "",
        userEmails = emptyList(),
        askForEmailConsent = false,
    ),
) : LoyaltySubscriptionFlowApiResponse(
    type = "experience",
)
