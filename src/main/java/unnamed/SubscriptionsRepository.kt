package unnamed

import com.elrefen.accountwidget.subscriptions.data.storage.SubscriptionOptionDO
import com.elrefen.accountwidget.subscriptions.data.storage.SubscriptionOptionsDO

/**
 * The account widget's subscription options: the stored copy (storage) and the API fetch, whose
 * answer is stored before it is returned.
 */
class SubscriptionsRepository(
    @JvmField val storage: AccountWidgetSubscriptionsKeyValueStorage,
    private val fetcher: SubscriptionOptionsFetcher
) {

    /**
     * A failed request is a RequestFailure; a successful answer without data is a ReadFailure.
     */
    suspend fun fetchFromApi(): ResultWrapper<SubscriptionsRepositoryError, SubscriptionOptions> =
        when (val result = fetcher.fetchSubscriptionOptions()) {
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(SubscriptionsRepositoryError.RequestFailure)
            is ResultWrapper.ResultValue -> {
                val response = result.value
                if (response == null) {
                    ResultWrapper.ResultError(SubscriptionsRepositoryError.ReadFailure)
                } else {
                    storage.keyValueStorage.putValue(
                        StorageKeys.WIDGET_SUBSCRIPTIONS,
                        SubscriptionOptionsDO(response.subscriptions.map {
                            SubscriptionOptionDO(it.id, it.name, it.description, it.possibleWidgetTypes)
                        }),
                        SubscriptionOptionsDO::class.java
                    )
                    ResultWrapper.ResultValue(SubscriptionOptions(response.subscriptions.map {
                        SubscriptionOption(it.id, it.name, it.description, it.possibleWidgetTypes ?: emptyList())
                    }))
                }
            }
        }
}

/** Why SubscriptionsRepository.fetchFromApi gave no options. */
sealed class SubscriptionsRepositoryError {
    object ReadFailure : SubscriptionsRepositoryError()
    object RequestFailure : SubscriptionsRepositoryError()
}
