package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SealedBase2

/**
 * An adapter is generated for this class. All nine properties are non-null, so each one must be
 * present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ExperienceSubscriptionFlowContentDto(
    @Json(name = "title") val title: String,
    @Json(name = "selection") val selection: SelectionDto,
    @Json(name = "prizes") val prizes: List<PrizeDto>,
    @Json(name = "legalGrounds") val legalGrounds: LegalInfoDto,
    @Json(name = "completedAction") val completedAction: ActionDto,
    @Json(name = "name") val name: String,
    @Json(name = "category") val category: String,
    @Json(name = "userEmails") val userEmails: List<String>,
    @Json(name = "askForEmailConsent") val askForEmailConsent: Boolean
) : SealedBase2(0)
