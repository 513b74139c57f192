/*
 * Describes an extra charge with a required title and amount and an optional billing date.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraChargesDTO(
    @Json(name = "title") val title: String,
    @Json(name = "amount") val amount: AmountDTO,
    @Json(name = "billingDate") val billingDate: BillingDateDTO?
)
