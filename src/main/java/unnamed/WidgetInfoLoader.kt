/*
 * Fetches one widget's data from the API data source, chosen by widget type, and records the
 * outcome in two key-value stores. One store is keyed by subscription token, widget type and
 * anonymous flag, and holds the last mapped widget info; the other is keyed by subscription token
 * alone and holds the last error. On error, the error store gets the DO matching the flag, and the
 * widget-info entry is dropped unless the flag keeps cached info. On success, the DTO is copied
 * into storage DOs stamped with one fetch time and stored, the error entry is cleared, and the
 * stored DO is mapped to the returned view data.
 */
package unnamed

import com.elrefen.accountwidget.data.api.CounterDTO
import com.elrefen.accountwidget.data.api.CountersAndBalanceResponseDTO
import com.elrefen.accountwidget.data.api.DataCounterResponseDTO
import com.elrefen.accountwidget.data.api.ExtraChargesResponseDTO
import com.elrefen.accountwidget.data.api.MinuteCounterResponseDTO
import com.elrefen.accountwidget.data.api.PrepayBalanceResponseDTO
import com.elrefen.accountwidget.data.api.UnitsCounterResponseDTO
import com.elrefen.accountwidget.data.storage.AmountDO
import com.elrefen.accountwidget.data.storage.AuthWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.BillingDateDO
import com.elrefen.accountwidget.data.storage.ConnectionWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.CounterDO
import com.elrefen.accountwidget.data.storage.CountersAndBalanceResponseDO
import com.elrefen.accountwidget.data.storage.DataCounterResponseDO
import com.elrefen.accountwidget.data.storage.ExtraChargesDO
import com.elrefen.accountwidget.data.storage.ExtraChargesResponseDO
import com.elrefen.accountwidget.data.storage.InvoiceDO
import com.elrefen.accountwidget.data.storage.LatestInvoiceDO
import com.elrefen.accountwidget.data.storage.MinuteCounterResponseDO
import com.elrefen.accountwidget.data.storage.NoRetryableWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.PackageNotFoundWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.PrepayBalanceDO
import com.elrefen.accountwidget.data.storage.PrepayBalanceResponseDO
import com.elrefen.accountwidget.data.storage.RetryableWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.SubscriptionChangedWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.SubscriptionNotFoundWidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.TagDO
import com.elrefen.accountwidget.data.storage.UnitsCounterResponseDO
import com.elrefen.accountwidget.data.storage.WidgetDataErrorDO
import com.elrefen.accountwidget.data.storage.WidgetInfoDO
import com.elrefen.accountwidget.subscriptions.domain.WidgetType

/**
 * Both cache fields are wrappers whose value is cast to KeyValueStorage on every call, so a
 * wrapper holding another type fails at run time rather than at construction.
 */
class WidgetInfoLoader(
    @JvmField val apiDataSource: WidgetApiDataSource,
    @JvmField val widgetInfoCache: WidgetUpdateInjector,
    @JvmField val subscriptionCache: ShowNotificationUseCase,
    // not stored or used by this class
    clock: Clock
) {

    /**
     * Returns ResultError with the data source's own flag, ResultError(RetryableErrorFlag) for a
     * null or unrecognized body, or ResultValue with the mapped info. The two retryable early
     * returns leave both stores untouched, while the other paths write before returning.
     */
    suspend fun loadWidgetInfo(
        subscriptionToken: String,
        widgetType: WidgetType,
        anonymous: Boolean
    ): ResultWrapper<WidgetInfoErrorFlag, InertViewData?> {
        val widgetInfoService = widgetInfoCache.value as KeyValueStorage
        val subscriptionService = subscriptionCache.value as KeyValueStorage

        // The enum match is exhaustive, so a new WidgetType needs a branch here; DEFAULT is the
        // only type fetched without the anonymous flag.
        when (val widgetInfoResult = when (widgetType) {
            WidgetType.DATA -> {
                apiDataSource.getDataCounter(subscriptionToken, anonymous)
            }
            WidgetType.MINUTE -> {
                apiDataSource.getMinuteCounter(subscriptionToken, anonymous)
            }
            WidgetType.UNITS -> {
                apiDataSource.getUnitsCounter(subscriptionToken, anonymous)
            }
            WidgetType.EXTRA_CHARGES -> {
                apiDataSource.getExtraCharges(subscriptionToken, anonymous)
            }
            WidgetType.BALANCE -> {
                apiDataSource.getPrepayBalance(subscriptionToken, anonymous)
            }
            WidgetType.DEFAULT -> {
                apiDataSource.getCountersAndBalance(subscriptionToken)
            }
        }) {
            is ResultWrapper.ResultError -> {
                // Each error flag maps to exactly one error DO class, and the match must cover
                // every flag because its result is assigned.
                val widgetDataErrorDO = when (widgetInfoResult.value) {
                    ConnectionErrorFlag -> ConnectionWidgetDataErrorDO()
                    AuthErrorFlag -> AuthWidgetDataErrorDO()
                    RetryableErrorFlag -> RetryableWidgetDataErrorDO()
                    NoRetryableErrorFlag -> NoRetryableWidgetDataErrorDO()
                    SubscriptionChangedFlag -> SubscriptionChangedWidgetDataErrorDO()
                    PackageNotFoundFlag -> PackageNotFoundWidgetDataErrorDO()
                    SubscriptionNotFoundFlag -> SubscriptionNotFoundWidgetDataErrorDO()
                }

                // When keepsCachedInfo is false, the entry under the same tag the success path
                // writes is removed, so the widget no longer has stored info to fall back on.
                if (!widgetInfoResult.value.keepsCachedInfo) {
                    widgetInfoService.clearKey(WidgetUpdateInjector.buildTag(subscriptionToken, widgetType, anonymous))
                }
                // Clearing and then putting leaves only the newest error under a key built from
                // the token alone, so a DATA error and a later MINUTE error for the same token
                // overwrite each other.
                subscriptionService.clearKey(ShowNotificationUseCase.buildKey(subscriptionToken))
                subscriptionService.putValue(
                    ShowNotificationUseCase.buildKey(subscriptionToken),
                    widgetDataErrorDO,
                    WidgetDataErrorDO::class.java
                )
                return ResultWrapper.ResultError(widgetInfoResult.value)
            }
            is ResultWrapper.ResultValue -> {
                // A successful call with a null body is reported as retryable, and nothing is
                // written to either store.
                val widgetInfoDTO = widgetInfoResult.value ?: return ResultWrapper.ResultError(
                    RetryableErrorFlag
                )
                // This one timestamp stamps the top-level DO, the latest invoice and its tag, so
                // every part of one load shares the same fetch time.
                val fetchDate = System.currentTimeMillis()
                // The DTO's runtime class, not widgetType, picks the branch; each DTO class maps
                // to its DO counterpart.
                val widgetInfoDO = when (widgetInfoDTO) {
                    is CountersAndBalanceResponseDTO -> CountersAndBalanceResponseDO(
                        fetchDate,
                        widgetInfoDTO.msisdn,
                        widgetInfoDTO.accountUrl,
                        widgetInfoDTO.extraChargesResponse?.let {
                            // Absent sections of the combined response stay null in the DO; amount
                            // is always copied field by field, while billingDate may be null.
                            ExtraChargesDO(
                                title = it.title,
                                amount = it.amount.let { amountDTO -> AmountDO(amountDTO.amount, amountDTO.color, amountDTO.unitType) },
                                billingDate = it.billingDate?.let { billingDateDTO -> BillingDateDO(billingDateDTO.text, billingDateDTO.date) }
                            )
                        },
                        widgetInfoDTO.balanceResponse?.let {
                            // The balance DO carries only title and amount.
                            PrepayBalanceDO(
                                title = it.title,
                                amount = it.amount.let { amountDTO -> AmountDO(amountDTO.amount, amountDTO.color, amountDTO.unitType) }
                            )
                        },
                        widgetInfoDTO.dataCounterResponse?.toCounterDO(),
                        widgetInfoDTO.minuteCounterResponse?.toCounterDO(),
                        widgetInfoDTO.latestInvoiceResponse?.let {
                            // A LatestInvoiceDO is built whenever the response has an invoice
                            // section, even if the invoice, its tag or its amount is null.
                            LatestInvoiceDO(
                                fetchDate,
                                it.invoice?.let { invoiceDTO ->
                                    InvoiceDO(
                                        invoiceDTO.title,
                                        invoiceDTO.tag?.let { tagDTO -> TagDO(fetchDate, tagDTO.text, tagDTO.style) },
                                        invoiceDTO.amount?.let { amountDTO -> AmountDO(amountDTO.amount, amountDTO.color, amountDTO.unitType) },
                                        invoiceDTO.amountDescription
                                    )
                                }
                            )
                        }
                    )
                    is DataCounterResponseDTO -> DataCounterResponseDO(
                        fetchDate,
                        widgetInfoDTO.msisdn,
                        widgetInfoDTO.accountUrl,
                        widgetInfoDTO.counter.toCounterDO()
                    )
                    is ExtraChargesResponseDTO -> ExtraChargesResponseDO(
                        fetchDate,
                        widgetInfoDTO.msisdn,
                        widgetInfoDTO.accountUrl,
                        widgetInfoDTO.extraCharges.let {
                            // Here extraCharges is non-null, so an ExtraChargesDO is always built,
                            // unlike in the combined response.
                            ExtraChargesDO(
                                title = it.title,
                                amount = it.amount.let { amountDTO -> AmountDO(amountDTO.amount, amountDTO.color, amountDTO.unitType) },
                                billingDate = it.billingDate?.let { billingDateDTO -> BillingDateDO(billingDateDTO.text, billingDateDTO.date) }
                            )
                        }
                    )
                    is MinuteCounterResponseDTO -> MinuteCounterResponseDO(
                        fetchDate,
                        widgetInfoDTO.msisdn,
                        widgetInfoDTO.accountUrl,
                        widgetInfoDTO.counter.toCounterDO()
                    )
                    is PrepayBalanceResponseDTO -> PrepayBalanceResponseDO(
                        fetchDate,
                        widgetInfoDTO.msisdn,
                        widgetInfoDTO.accountUrl,
                        widgetInfoDTO.balance.let {
                            // Like the combined response's balance, but the balance section is
                            // non-null here and always mapped.
                            PrepayBalanceDO(
                                title = it.title,
                                amount = it.amount.let { amountDTO -> AmountDO(amountDTO.amount, amountDTO.color, amountDTO.unitType) }
                            )
                        }
                    )
                    is UnitsCounterResponseDTO -> UnitsCounterResponseDO(
                        fetchDate,
                        widgetInfoDTO.msisdn,
                        widgetInfoDTO.accountUrl,
                        widgetInfoDTO.counter.toCounterDO()
                    )
                    // The data source's answers are typed by their common base class; any other
                    // shape is treated like a missing body.
                    else -> return ResultWrapper.ResultError(RetryableErrorFlag)
                }

                // Clearing and then putting under the tag replaces earlier info for this token,
                // type and anonymous flag; it is the same tag the error path clears, so both paths
                // act on one entry.
                widgetInfoService.clearKey(WidgetUpdateInjector.buildTag(subscriptionToken, widgetType, anonymous))
                widgetInfoService.putValue(
                    WidgetUpdateInjector.buildTag(subscriptionToken, widgetType, anonymous),
                    widgetInfoDO,
                    WidgetInfoDO::class.java
                )
                // A success clears the token-wide error key, so success for any widget type also
                // removes an error written by another type for the same token.
                subscriptionService.clearKey(ShowNotificationUseCase.buildKey(subscriptionToken))
                // The returned view data is mapped from the DO just stored, not from the raw DTO,
                // so it matches what the store now holds.
                return ResultWrapper.ResultValue(AccountWidgetMappersKt.toWidgetInfo(widgetInfoDO, subscriptionToken))
            }
        }
    }
}

/**
 * The mappers' counter copy, as an extension for the calls above.
 */
private fun CounterDTO.toCounterDO(): CounterDO = AccountWidgetMappersKt.toCounterDO(this)
