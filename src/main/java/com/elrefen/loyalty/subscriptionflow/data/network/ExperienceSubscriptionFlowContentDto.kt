/*
 * Holds the content of a subscription flow with every property non-null, and each property's JSON
 * key is given explicitly by @Json.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SealedBase2

@JsonClass(generateAdapter = true)
data class ExperienceSubscriptionFlowContentDto(
    @Json(name = "title") @JvmField val title: String,
    @Json(name = "selection") @JvmField val selection: SelectionDto,
    @Json(name = "prizes") @JvmField val prizes: List<PrizeDto>,
    @Json(name = "legalGrounds") @JvmField val legalGrounds: LegalInfoDto,
    @Json(name = "completedAction") @JvmField val completedAction: ActionDto,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "category") @JvmField val category: String,
    @Json(name = "userEmails") @JvmField val userEmails: List<String>,
    @Json(name = "askForEmailConsent") @JvmField val askForEmailConsent: Boolean
) : SealedBase2(0)
