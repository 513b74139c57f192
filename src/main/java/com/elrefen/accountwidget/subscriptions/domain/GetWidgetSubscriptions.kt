/*
 * Loads the widget subscription options from the repository and turns them into domain
 * subscriptions, optionally narrowed to those a DEFAULT native widget can show. The two-argument
 * invoke calls the one-argument load and filters only a successful result. The load drops options
 * without an id and blanks missing text. On failure it clears the stored subscriptions, except
 * that a failed fresh load with skipCache true is first retried once with skipCache false.
 */
package com.elrefen.accountwidget.subscriptions.domain

import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository

class GetWidgetSubscriptions(private val subscriptionsRepository: AccountWidgetSubscriptionsRepository) {

    suspend operator fun invoke(
            nativeWidgetType: NativeWidgetType,
            skipCache: Boolean
    ): ApiResult<SubscriptionsError, SubscriptionList> {
        return when (val subscriptionsResult = invoke(skipCache)) {
            is ApiResult.Success -> {
                val subscriptionList = subscriptionsResult.result

                // Any other native widget type keeps every item.
                val filteredList = if (nativeWidgetType == NativeWidgetType.DEFAULT) {
                    // When requesting subscription list for DEFAULT native widget, filter out
                    // all that point to other widget types
                    SubscriptionList(
                        subscriptionList.items.filter {
                            it.possibleWidgetTypes.contains(WidgetType.DEFAULT)
                        }
                    )
                } else {
                    subscriptionList
                }

                ApiResult.Success(filteredList)
            }
            is ApiResult.Error -> ApiResult.Error(subscriptionsResult.error)
        }
    }

    suspend operator fun invoke(
            skipCache: Boolean
    ): ApiResult<SubscriptionsError, SubscriptionList> {
        return when (val apiSubscriptionsResult = subscriptionsRepository.getWidgetSubscriptionOptions(skipCache)) {
            is ApiResult.Success -> ApiResult.Success(
                SubscriptionList(
                    items = apiSubscriptionsResult.result.options
                        .filter { it.id != null }
                        .map {
                            WidgetSubscription(
                                id = it.id!!,
                                name = it.name ?: "",
                                description = it.description ?: "",
                                possibleWidgetTypes = it.possibleWidgetTypes.map { widgetType ->
                                    widgetType.toWidgetType()
                                }
                            )
                        }
                )
            )
            is ApiResult.Error -> when (apiSubscriptionsResult.error) {
                is ApiError.Expired -> {
                    // On Expired the stored subscriptions are cleared before the error is
                    // returned, with no retry even when skipCache is true.
                    subscriptionsRepository.clearStoredSubscriptions()
                    ApiResult.Error(SubscriptionsError.Expired)
                }
                // A failed fresh load falls back to a load that may use the stored subscriptions
                is ApiError.Other -> if (skipCache) {
                    // The retry runs with skipCache false, so an Other failure there takes the
                    // else branch, and the recursion stops after one extra call.
                    invoke(skipCache = false)
                } else {
                    subscriptionsRepository.clearStoredSubscriptions()
                    ApiResult.Error(SubscriptionsError.Unknown)
                }
            }
        }
    }
}
