/*
 * Fetches a subscription flow by id through the loyalty API client and turns the response into a
 * SubscriptionFlow domain model. The mapping runs on PromiseDispatchers.Default.Current, and the
 * returned promise keeps the client's LoyaltySubscriptionFlowApiError type. Each API response
 * subtype becomes its own SubscriptionFlow variant: experiences carry their full content, while
 * vouchers and discount codes are reduced to a few fields.
 */
package com.elrefen.loyalty.subscriptionflow.data.repository

import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseDispatchers
import com.elrefen.deferred.mapSuccess
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyDiscountCodeSubscriptionFlowApiResponse
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyExperienceSubscriptionFlowApiResponse
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiClient
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiError
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyVoucherSubscriptionFlowApiResponse
import unnamed.LegalInfo
import unnamed.Link
import unnamed.Prize
import unnamed.SubscriptionFlow
import unnamed.UnknownSubscriptionFlowApiResponse

class SubscriptionFlowRepository(private val apiClient: LoyaltySubscriptionFlowApiClient) {

    fun get(id: String): Promise<SubscriptionFlow, LoyaltySubscriptionFlowApiError, Unit> =
        apiClient.get(id).mapSuccess(PromiseDispatchers.Default.Current) { subscriptionFlowApiResponse ->
            when (subscriptionFlowApiResponse) {
                is LoyaltyExperienceSubscriptionFlowApiResponse -> {
                    val content = subscriptionFlowApiResponse.content
                    val experienceId = content.id
                    // The when has no else, so SelectionType must be an enum or sealed type with
                    // every value listed; adding a value breaks compilation here until it is
                    // mapped to a SelectionData.
                    val selectionType = when (content.selectionType) {
                        SelectionType.NONE -> SelectionData.NONE
                        SelectionType.SINGLE -> SelectionData.SINGLE
                        SelectionType.MULTIPLE -> SelectionData.MULTIPLE
                    }
                    // Keeps only the title and subtitle of each prize, in the same order; an empty
                    // prize list gives an empty list.
                    val prizes = content.prizes.map {
                        Prize(it.title, it.subtitle)
                    }
                    val legalInfo = LegalInfo(Link(content.legalInfo.link.url))
                    val termsLink = Link(content.termsLink.url)
                    val title = content.title
                    val description = content.description
                    val tags = content.tags
                    val required = content.isRequired
                    // Arguments are positional, so their order must match the Experience
                    // constructor; isRequired is passed as required.
                    SubscriptionFlow.Experience(experienceId, selectionType, prizes, legalInfo, termsLink, title, description, tags, required)
                }
                is LoyaltyVoucherSubscriptionFlowApiResponse -> {
                    val content = subscriptionFlowApiResponse.content
                    // Vouchers and discount codes keep only the completed action's link, the name
                    // and the category.
                    SubscriptionFlow.Voucher(Link(content.completedAction.url), content.name, content.category)
                }
                is LoyaltyDiscountCodeSubscriptionFlowApiResponse -> {
                    val content = subscriptionFlowApiResponse.content
                    // Mirrors the voucher branch, producing a DiscountCode from the same three
                    // fields.
                    SubscriptionFlow.DiscountCode(Link(content.completedAction.url), content.name, content.category)
                }
                is UnknownSubscriptionFlowApiResponse -> throw IllegalStateException("Unknown subscription flow type. Should be mapped to error on Api Client")
            }
        }

}
