package unnamed

import com.elrefen.accountwidget.subscriptions.data.api.GetWidgetSubscriptionsRequest
import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsResponseAvailabilityDTO
import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsResponseDTO

class SubscriptionOptionsFetcher(
    private val apiClient: RetryingRequestRunner
) {
    /**
     * Only a ServerFailure yields SubscriptionLoadFailed. A NOT_AVAILABLE status in a successful
     * response and any other failure both yield SubscriptionNotAvailable.
     */
    suspend fun fetchSubscriptionOptions(): Outcome<SubscriptionLoadState, SubscriptionOptionsResponseDTO> {
        // Retries up to 10 times while WidgetSubscriptionsRetryCondition holds, with request
        // restrictions ignored.
        return when (
            val result: Outcome<UninitializedFailure, SubscriptionOptionsResponseAvailabilityDTO> = apiClient.request(
                GetWidgetSubscriptionsRequest(),
                configuration = RequestConfiguration(
                    retryWhile = WidgetSubscriptionsRetryCondition(),
                    null,
                    ignoreRestrictions = true,
                    maxRetries = 10
                )
            )
        ) {
            is Outcome.Success -> when (result.value.status) {
                "NOT_AVAILABLE" -> Outcome.Failure(SubscriptionNotAvailable)
                else -> Outcome.Success(result.value.data)
            }

            is Outcome.Failure -> when (result.value) {
                is ServerFailure -> Outcome.Failure(SubscriptionLoadFailed)
                else -> Outcome.Failure(SubscriptionNotAvailable)
            }
        }
    }
}
