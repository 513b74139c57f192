/*
 * Moshi-mapped response gathering counters, balance, extra charges and latest invoice, tagged
 * through its WidgetInfoDO parent with WidgetType.DEFAULT.value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.accountwidget.subscriptions.domain.WidgetType

/**
 * lastUpdated, msisdn and accountUrl are required; each nested response is nullable, so any
 * section may be absent, and the data and minute counters share CounterDO.
 */
@JsonClass(generateAdapter = true)
data class CountersAndBalanceResponseDO(
    @Json(name = "lastUpdated") val lastUpdated: Long,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "extraChargesResponse") val extraChargesResponse: ExtraChargesDO?,
    @Json(name = "balanceResponse") val balanceResponse: PrepayBalanceDO?,
    @Json(name = "dataCounterResponse") val dataCounterResponse: CounterDO?,
    @Json(name = "minuteCounterResponse")  val minuteCounterResponse: CounterDO?,
    @Json(name = "latestInvoiceResponse") val latestInvoiceResponse: LatestInvoiceDO?
) : WidgetInfoDO(WidgetType.DEFAULT.value)
