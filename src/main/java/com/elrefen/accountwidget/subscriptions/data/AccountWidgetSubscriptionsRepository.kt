/*
 * Fetches subscription options through the API client and turns the outcome into a domain result.
 * A success with data is first written to key-value storage as SubscriptionOptionsDO under
 * WIDGET_SUBSCRIPTIONS, then mapped to SubscriptionOptions. API failures pass through with their
 * error unchanged.
 */
package com.elrefen.accountwidget.subscriptions.data

import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient
import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsResponseDTO
import com.elrefen.accountwidget.subscriptions.data.storage.SubscriptionOptionDO
import com.elrefen.accountwidget.subscriptions.data.storage.SubscriptionOptionsDO
import unnamed.ApiResult
import unnamed.KeyValueStorage
import unnamed.StorageKeys
import unnamed.SubscriptionOption
import unnamed.SubscriptionOptions
import unnamed.SubscriptionsError
import unnamed.UnknownError

internal class AccountWidgetSubscriptionsRepository constructor(
    private val keyValueStorage: KeyValueStorage,
    private val apiClient: AccountWidgetSubscriptionsApiClient
) {

    suspend fun getFromApi(): ApiResult<SubscriptionsError, SubscriptionOptions> {
        return when (val apiResult = apiClient.get()) {
            is ApiResult.Success -> {
                // The client's Success value is nullable, so a success with no payload is reported
                // as UnknownError and leaves storage untouched.
                val responseDTO: SubscriptionOptionsResponseDTO? = apiResult.value

                if (responseDTO == null) {
                    ApiResult.Failure(UnknownError)
                } else {
                    // The stored copy keeps possibleWidgetTypes exactly as received, which may be
                    // null, unlike the options returned below.
                    keyValueStorage.putValue(
                        StorageKeys.WIDGET_SUBSCRIPTIONS,
                        SubscriptionOptionsDO(responseDTO.subscriptions.map { SubscriptionOptionDO(it.id, it.name, it.description, it.possibleWidgetTypes) }),
                        SubscriptionOptionsDO::class.java
                    )
                    ApiResult.Success(
                        SubscriptionOptions(
                            options = responseDTO.subscriptions.map {
                                // A missing possibleWidgetTypes becomes an empty list, so
                                // consumers of SubscriptionOption never see null there; for
                                // example, null in the response yields [].
                                SubscriptionOption(
                                    id = it.id,
                                    name = it.name,
                                    description = it.description,
                                    possibleWidgetTypes = it.possibleWidgetTypes ?: emptyList()
                                )
                            }
                        )
                    )
                }
            }

            is ApiResult.Failure -> ApiResult.Failure(apiResult.error)
        }
    }
}
