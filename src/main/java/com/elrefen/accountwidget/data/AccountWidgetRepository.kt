package com.elrefen.accountwidget.data

import com.elrefen.accountwidget.data.api.AccountWidgetApiClient
import com.elrefen.accountwidget.data.api.CountersAndBalanceResponseDTO
import com.elrefen.accountwidget.data.api.DataCounterResponseDTO
import com.elrefen.accountwidget.data.api.ExtraChargesResponseDTO
import com.elrefen.accountwidget.data.api.MinuteCounterResponseDTO
import com.elrefen.accountwidget.data.api.PrepayBalanceResponseDTO
import com.elrefen.accountwidget.data.api.UnitsCounterResponseDTO
import com.elrefen.accountwidget.data.storage.AmountDO
import com.elrefen.accountwidget.data.storage.CountersAndBalanceResponseDO
import com.elrefen.accountwidget.data.storage.DataCounterResponseDO
import com.elrefen.accountwidget.data.storage.ExtraChargesResponseDO
import com.elrefen.accountwidget.data.storage.MinuteCounterResponseDO
import com.elrefen.accountwidget.data.storage.PrepayBalanceDO
import com.elrefen.accountwidget.data.storage.PrepayBalanceResponseDO
import com.elrefen.accountwidget.data.storage.UnitsCounterResponseDO
import com.elrefen.accountwidget.subscriptions.domain.WidgetType
import unnamed.ApiResult
import unnamed.Clock
import unnamed.EmptyResponseError
import unnamed.Store
import unnamed.WidgetInfo
import unnamed.WidgetsError

/**
 * Repository responsible for managing account widget data from both the API and local storage.
 *
 * This class coordinates the retrieval and storage of widget data objects, which represent
 * various types of account-related information such as balances, counters, and charges.
 *
 * @property apiClient The API client used to fetch widget data from the remote server.
 * @property store The local storage used for persisting widget data.
 * @property timeProvider Provides the current timestamp stored with the persisted data.
 */
class AccountWidgetRepository(
    private val apiClient: AccountWidgetApiClient,
    private val store: Store,
    private val timeProvider: Clock,
) {

    /**
     * Fetches an account widget from the remote API based on the subscription ID and widget type.
     *
     * The method maps the widget type to the corresponding API call, parses the response,
     * and transforms it into a domain-specific [WidgetInfo].
     * It also stores the parsed result in local storage.
     *
     * @param subscriptionId The ID of the subscription for which the data is requested.
     * @param widgetType The type of widget to retrieve (e.g., balance or data).
     * @return An [ApiResult] containing either the fetched widget data or an error.
     */
    suspend fun getFromApi(
        subscriptionId: String,
        widgetType: WidgetType,
    ): ApiResult<WidgetsError, WidgetInfo> {
        // The widget type alone picks the endpoint; each branch returns its own response type, and
        // the later mapping dispatches on that type.
        val result = when (widgetType) {
            WidgetType.DEFAULT -> {
                apiClient.getCountersAndBalance(subscriptionId)
            }

            WidgetType.DATA -> {
                apiClient.getDataCounter(subscriptionId)
            }

            WidgetType.MINUTE -> {
                apiClient.getMinuteCounter(subscriptionId)
            }

            WidgetType.UNITS -> {
                apiClient.getUnitsCounter(subscriptionId)
            }

            WidgetType.EXTRA_CHARGES -> {
                apiClient.getExtraCharges(subscriptionId)
            }

            WidgetType.BALANCE -> {
                apiClient.getPrepayBalance(subscriptionId)
            }
        }.let {
            // An API error is returned at once, so nothing is stored and any earlier saved data
            // stays as it was.
            when (it) {
                is ApiResult.Success -> {
                    it.value
                }

                is ApiResult.Error -> {
                    // Wraps the same error value in a result typed for the widget info return.
                    return ApiResult.Error(it.value)
                }
            }
        } ?: return ApiResult.Error(EmptyResponseError)

        // Read once so every stored object built below carries the same timestamp, the moment the
        // response was received.
        val currentTimeMillis = timeProvider.currentTimeMillis()

        // Dispatch goes by the runtime response type, not by widgetType, so a type without a
        // branch here has no mapping.
        val data = when (result) {
            is CountersAndBalanceResponseDTO -> {
                // In the combined response every section is optional and stays null when the API
                // omits it; the single-widget responses require their section.
                CountersAndBalanceResponseDO(
                    currentTimeMillis,
                    result.title,
                    result.subtitle,
                    result.extraCharges?.toDO(),
                    result.prepayBalance?.toDO(),
                    result.primaryCounter?.toDo(),
                    result.secondaryCounter?.toDo(),
                )
            }

            is DataCounterResponseDTO -> {
                DataCounterResponseDO(
                    currentTimeMillis,
                    result.title,
                    result.subtitle,
                    result.counter.toDo(),
                )
            }

            is MinuteCounterResponseDTO -> {
                MinuteCounterResponseDO(
                    currentTimeMillis,
                    result.title,
                    result.subtitle,
                    result.counter.toDo(),
                )
            }

            is UnitsCounterResponseDTO -> {
                UnitsCounterResponseDO(
                    currentTimeMillis,
                    result.title,
                    result.subtitle,
                    result.counter.toDo(),
                )
            }

            is ExtraChargesResponseDTO -> {
                ExtraChargesResponseDO(
                    currentTimeMillis,
                    result.title,
                    result.subtitle,
                    result.extraCharges.toDO(),
                )
            }

            is PrepayBalanceResponseDTO -> {
                // The balance is copied field by field into storage objects, without the
                // conversion helpers the other branches use.
                PrepayBalanceResponseDO(
                    currentTimeMillis,
                    result.title,
                    result.subtitle,
                    result.prepayBalance.let {
                        PrepayBalanceDO(
                            header = it.header,
                            balance = it.balance.let {
                                AmountDO(
                                    value = it.value,
                                    currency = it.currency,
                                    format = it.format,
                                )
                            },
                        )
                    },
                )
            }
        }

        // Replaces any previously stored data for this subscription and widget type
        store.saveWidgetInfo(subscriptionId, widgetType, data)
        // The returned domain value is built from the stored object, so callers see exactly what
        // was persisted.
        return ApiResult.Success(data.toDomain(subscriptionId))
    }
}
