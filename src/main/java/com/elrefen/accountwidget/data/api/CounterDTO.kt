/*
 * Describes one counter: a required title plus an optional subtitle, amount, description text,
 * fallback text, progress data and billing date, each of which may be absent or null in the JSON.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CounterDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "amount")
    val amount: AmountDTO?,
    @Json(name = "amountDescription")
    val amountDescription: String?,
    @Json(name = "textWhenNotAmount")
    val textWhenNotAmount: String?,
    @Json(name = "progressData")
    val progressData: ProgressDataDTO?,
    @Json(name = "billingDate")
    val billingDate: BillingDateDTO?
)
