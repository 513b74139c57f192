/*
 * Finds the widget subscription a line currently uses. It first fetches the subscription options,
 * then reads the stored choice for the line from key-value storage, falling back to legacy
 * storage. The stored choice is returned only if its id appears among the fetched options. A fetch
 * error passes through unchanged, a missing record ends as EmptyResult, and an unknown id ends as
 * CurrentSubscriptionNotFound.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import com.elrefen.accountwidget.subscriptions.data.storage.CurrentSubscriptionDO
import com.elrefen.accountwidget.subscriptions.domain.WidgetType
import com.elrefen.commons.log.Logger

class GetCurrentWidgetSubscription(
    private val getWidgetSubscriptions: GetWidgetSubscriptions,
    private val currentSubscriptionRepository: WidgetSubscriptionStorageHolder
) {

    /**
     * Options are fetched before storage is read, so a fetch error returns without touching either
     * store.
     */
    suspend operator fun invoke(lineId: Int): ResultWrapper<Any, WidgetSubscription> {
        // Get current subscriptions from server
        return when (val result = getWidgetSubscriptions.fetchSubscriptionOptions(false)) {
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(result.value)
            is ResultWrapper.ResultValue -> {
                // Try getting current user's subscription stored, falling back to the legacy storage
                // if user hasn't done anything, this will be null, otherwise, there'll be a valid subId
                val storage = currentSubscriptionRepository.storage as AccountWidgetCurrentSubscriptionKeyValueStorage
                val jsonParser = storage.jsonParser
                // A JsonDataException is logged and treated as no record. Any other exception from
                // storage or the parser propagates.
                var storedSubscription: CurrentSubscriptionDO? = try {
                    jsonParser.fromJson(
                        storage.keyValueStorage.getString(AccountWidgetCurrentSubscriptionKeyValueStorage.keyFor(lineId)),
                        CurrentSubscriptionDO::class.java
                    ) as CurrentSubscriptionDO?
                } catch (e: JsonDataException) {
                    Logger.error("AccountWidgetCurrentSubscriptionKeyValueStorage", "Error deserializing current subscription info")
                    null
                }
                // Legacy storage is read only when the primary read gave null, whether from an
                // absent record or a parse error. A parse error here is logged and leaves the
                // value null.
                if (storedSubscription == null) {
                    try {
                        storedSubscription = jsonParser.fromJson(
                            storage.legacyKeyValueStorage.getString(AccountWidgetCurrentSubscriptionKeyValueStorage.keyFor(lineId)),
                            CurrentSubscriptionDO::class.java
                        ) as CurrentSubscriptionDO?
                    } catch (e: JsonDataException) {
                        Logger.error(
                            "AccountWidgetCurrentSubscriptionKeyValueStorage",
                            "Error deserializing current subscription info from legacy storage"
                        )
                    }
                }
                // A missing record becomes MissingStoredSubscriptionError, then
                // MissingCurrentSubscriptionError in the next step, then EmptyResult in the final
                // step.
                val storedResult: ResultWrapper<MissingStoredSubscriptionError, CurrentSubscriptionDO> =
                    if (storedSubscription != null) {
                        ResultWrapper.ResultValue(storedSubscription)
                    } else {
                        ResultWrapper.ResultError(MissingStoredSubscriptionError())
                    }
                val currentResult: ResultWrapper<MissingCurrentSubscriptionError, CurrentSubscription> =
                    when (storedResult) {
                        is ResultWrapper.ResultError -> ResultWrapper.ResultError(MissingCurrentSubscriptionError())
                        is ResultWrapper.ResultValue -> {
                            val stored = storedResult.value
                            // A record without a widget type gets the string form of
                            // WidgetType.DEFAULT, which toWidgetType converts back below.
                            ResultWrapper.ResultValue(
                                CurrentSubscription(
                                    stored.subscriptionId,
                                    stored.lastTimeRequested,
                                    stored.widgetType ?: WidgetType.DEFAULT.toString()
                                )
                            )
                        }
                    }
                when (currentResult) {
                    is ResultWrapper.ResultError -> ResultWrapper.ResultError(EmptyResult.INSTANCE)
                    is ResultWrapper.ResultValue -> {
                        // The stored id must match a fetched option. For example, stored id 5 with
                        // options 3 and 7 gives CurrentSubscriptionNotFound even though storage
                        // had a record.
                        val currentSubscription = currentResult.value
                        // Result will be ok if current user's subscription is in subscriptions related to this user
                        result.value.widgetSubscriptions.firstOrNull { it.id == currentSubscription.subscriptionId }
                            ?.let { curSubscription ->
                                ResultWrapper.ResultValue(
                                    WidgetSubscription(
                                        curSubscription.id,
                                        currentSubscription.widgetType.toWidgetType()
                                    )
                                )
                            } ?: ResultWrapper.ResultError(CurrentSubscriptionNotFound)
                    }
                }
            }
        }
    }
}
