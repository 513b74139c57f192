/*
 * Fetches the account widget's subscription options through the retrying request runner and turns
 * the raw result into a load state. A success carries the response data, which may be null. Every
 * failure becomes a SubscriptionLoadState value.
 */
package unnamed

import com.elrefen.accountwidget.subscriptions.data.api.GetWidgetSubscriptionsRequest
import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsResponseAvailabilityDTO
import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsResponseDTO

class SubscriptionOptionsFetcher(
    private val apiClient: RetryingRequestRunner
) {
    /**
     * Only a server error (HttpApiError) yields SubscriptionLoadFailed. A NOT_AVAILABLE status in a successful
     * response and any other failure both yield SubscriptionNotAvailable.
     */
    suspend fun fetchSubscriptionOptions(): ResultWrapper<SubscriptionLoadState, SubscriptionOptionsResponseDTO?> {
        // The status is compared exactly against the string NOT_AVAILABLE. Any other status value,
        // including the same word in a different letter case, counts as available, and its data is
        // passed on unchanged.
        return when (
            val result: ResultWrapper<ErrorPayload, SubscriptionOptionsResponseAvailabilityDTO> = apiClient.request(
                GetWidgetSubscriptionsRequest(),
                configuration = RequestConfiguration(
                    WidgetSubscriptionsRetryCondition(),
                    10,
                    true,
                    false
                )
            )
        ) {
            is ResultWrapper.ResultValue -> when (result.value.status) {
                "NOT_AVAILABLE" -> ResultWrapper.ResultError(SubscriptionNotAvailable)
                else -> ResultWrapper.ResultValue(result.value.data)
            }

            is ResultWrapper.ResultError -> when (result.value) {
                is HttpApiError -> ResultWrapper.ResultError(SubscriptionLoadFailed)
                else -> ResultWrapper.ResultError(SubscriptionNotAvailable)
            }
        }
    }
}
