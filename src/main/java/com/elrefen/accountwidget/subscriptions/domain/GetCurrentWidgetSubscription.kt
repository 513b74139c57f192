/*
 * Resolves the subscription stored for a widget into a CurrentWidgetSubscription, but only if that
 * id still appears in the subscription list loaded with the cache allowed. Errors from the list
 * pass through unchanged, while a missing stored record and an id absent from the list both give
 * NotFound.
 */
package com.elrefen.accountwidget.subscriptions.domain

class GetCurrentWidgetSubscription(
        private val getWidgetSubscriptions: GetWidgetSubscriptions,
        private val currentSubscriptionRepository: CurrentSubscriptionRepository
) {

    suspend operator fun invoke(widgetId: Int): ApiResult<SubscriptionsError, CurrentWidgetSubscription> {
        return when (val subscriptionsResult = getWidgetSubscriptions(skipCache = false)) {
            is ApiResult.Success -> {
                when (val currentSubscriptionResult = currentSubscriptionRepository.getCurrent(widgetId)) {
                    is ApiResult.Success -> {
                        // The list item only confirms that the id still exists; the widget type
                        // comes from the stored record, not from the item's possible types.
                        val currentSubscription = subscriptionsResult.result
                            .items
                            .firstOrNull { it.id == currentSubscriptionResult.result.id }
                            ?: return ApiResult.Error(SubscriptionsError.NotFound)

                        ApiResult.Success(
                            CurrentWidgetSubscription(
                                id = currentSubscription.id,
                                widgetType = currentSubscriptionResult.result.widgetType.toWidgetType()
                            )
                        )
                    }
                    is ApiResult.Error -> ApiResult.Error(SubscriptionsError.NotFound)
                }
            }
            is ApiResult.Error -> ApiResult.Error(subscriptionsResult.error)
        }
    }
}
