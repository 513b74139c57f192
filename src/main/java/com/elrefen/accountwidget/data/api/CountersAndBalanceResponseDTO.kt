/*
 * Describes the combined account response. The phone number and account link are required, and the
 * five optional sections stay null when the server leaves them out.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UtilityBase

/**
 * Moshi looks up the adapter named CountersAndBalanceResponseDTOJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class CountersAndBalanceResponseDTO(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "extraChargesResponse") val extraChargesResponse: ExtraChargesDTO?,
    @Json(name = "balanceResponse") val balanceResponse: PrepayBalanceDTO?,
    @Json(name = "dataCounterResponse") val dataCounterResponse: CounterDTO?,
    @Json(name = "minuteCounterResponse") val minuteCounterResponse: CounterDTO?,
    @Json(name = "latestInvoiceResponse") val latestInvoiceResponse: LatestInvoiceDTO?
) : UtilityBase(0)
