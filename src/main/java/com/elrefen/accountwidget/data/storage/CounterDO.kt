/*
 * Moshi-mapped counter with a required title and optional parts: an amount with description, a
 * fallback text, progress data and a billing date.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only title is non-null, so Moshi's generated adapter rejects JSON that lacks it.
 */
@JsonClass(generateAdapter = true)
data class CounterDO(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle:  String?,
    @Json(name = "amount") val amount: AmountDO?,
    @Json(name = "amountDescription")  val amountDescription: String?,
    @Json(name = "textWhenNotAmount") val textWhenNotAmount: String?,
    @Json(name = "progressData") val progressData: ProgressDataDO?,
    @Json(name = "billingDate") val billingDate: BillingDateDO?

)
