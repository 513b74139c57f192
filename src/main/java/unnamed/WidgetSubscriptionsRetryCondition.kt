package unnamed

import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsResponseAvailabilityDTO

/**
 * The widget subscriptions request is sent again while the server answers that the options are
 * NOT_AVAILABLE yet; failures are not retried.
 */
class WidgetSubscriptionsRetryCondition :
    (ResultWrapper<ErrorPayload, SubscriptionOptionsResponseAvailabilityDTO>) -> Boolean {

    override fun invoke(result: ResultWrapper<ErrorPayload, SubscriptionOptionsResponseAvailabilityDTO>): Boolean =
        result is ResultWrapper.ResultValue && result.value.status == "NOT_AVAILABLE"
}
