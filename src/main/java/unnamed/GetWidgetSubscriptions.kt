/*
 * Produces widget subscription options. A forced refresh always asks the API. Otherwise the cached
 * JSON in key-value storage is decoded, and the API is asked only when decoding yields nothing.
 * Every successful response is mapped to WidgetSubscriptionsOptions. On a read failure, and on a
 * request failure that cannot be retried, the cached entry is removed. loadSubscriptionsForType
 * narrows the result further by widget type.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.accountwidget.subscriptions.data.storage.SubscriptionOptionsDO
import com.elrefen.accountwidget.subscriptions.domain.WidgetType
import com.elrefen.commons.log.Logger

import unnamed.ResultWrapper.ResultError as Error
import unnamed.SubscriptionsRepositoryError.ReadFailure
import unnamed.SubscriptionsRepositoryError.RequestFailure
import unnamed.ResultWrapper.ResultValue as Value

class GetWidgetSubscriptions(private val subscriptionsRepository: SubscriptionsRepository) {

    suspend fun loadSubscriptionsForType(
        type: NativeWidgetType,
        forceRefresh: Boolean
    ): ResultWrapper<WidgetSubscriptionsError, WidgetSubscriptionsOptions> {
        val subscriptions = fetchSubscriptionOptions(forceRefresh)
        return when (subscriptions) {
            is Error -> Error(subscriptions.value)
            is Value -> {
                var subscriptionValue = subscriptions.value
                // Only DEFAULT narrows the list; every other type gets all options. For example,
                // options supporting [DEFAULT] and [X] leave just the first for DEFAULT.
                if (type == NativeWidgetType.DEFAULT) {
                    subscriptionValue = WidgetSubscriptionsOptions(
                        subscriptionValue.widgetSubscriptions.filter {
                            it.supportedTypes.contains(WidgetType.DEFAULT)
                        })
                }

                Value(subscriptionValue)
            }
        }
    }

    suspend fun fetchSubscriptionOptions(
        forceRefresh: Boolean
    ): ResultWrapper<WidgetSubscriptionsError, WidgetSubscriptionsOptions> {
        // A forced refresh skips the cache entirely.
        val response = if (forceRefresh) {
            subscriptionsRepository.fetchFromApi()
        } else {
            val storage = subscriptionsRepository.storage
            val data = try {
                storage.moshiJson.fromJson(
                    storage.keyValueStorage.getString(StorageKeys.WIDGET_SUBSCRIPTIONS),
                    SubscriptionOptionsDO::class.java
                )
            } catch (e: JsonDataException) {
                Logger.e(
                    "AccountWidgetSubscriptionsKeyValueStorage",
                    "Error deserializing widget subscriptions info"
                )
                null
            }
            // data is null when a JsonDataException was caught or fromJson returned null. Both
            // cases fall through to the API.
            if (data == null) {
                subscriptionsRepository.fetchFromApi()
            } else {
                Value(SubscriptionOptions(data.subscriptions.map {
                    // A stored option with no widget types becomes an empty list, so the mapping
                    // below never meets null there.
                    SubscriptionOption(it.id, it.name, it.description, it.possibleWidgetTypes ?: emptyList())
                }))
            }
        }

        return when (response) {
            is Value -> {
                val typedResponse = response.value
                // Options without an id are dropped. A null name or description becomes an empty
                // string.
                Value(WidgetSubscriptionsOptions(typedResponse.options
                    .filter { it.id != null }
                    .map {
                        WidgetSubscriptionOption(
                            it.id!!,
                            it.name.orEmpty(),
                            it.description.orEmpty(),
                            it.possibleWidgetTypes
                                .map { it.toWidgetType() })
                    }))
            }
            is Error -> when (response.value) {
                is ReadFailure -> {
                    // Removing the cached JSON keeps later calls from decoding the same stored
                    // value again.
                    subscriptionsRepository.storage.keyValueStorage.remove(StorageKeys.WIDGET_SUBSCRIPTIONS)
                    Error(WidgetSubscriptionsReadFailure)
                }
                // A failed API request is retried once, reading the stored options first.
                is RequestFailure -> if (forceRefresh) {
                    // The nested call has forceRefresh false, so it cannot recurse again. If it
                    // fails too, it ends in the branch below.
                    fetchSubscriptionOptions(false)
                } else {
                    // A request failure on the non-forced path also clears the cache before
                    // reporting the error.
                    subscriptionsRepository.storage.keyValueStorage.remove(StorageKeys.WIDGET_SUBSCRIPTIONS)
                    Error(WidgetSubscriptionsRequestFailure)
                }
            }
        }
    }
}
