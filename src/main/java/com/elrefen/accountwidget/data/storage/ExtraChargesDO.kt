/*
 * Extra-charges section with a required title and AmountDO, plus an optional BillingDateDO that
 * may be null.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraChargesDO(
    @Json(name = "title")
    val title: String,
    @Json(name = "amount")
    val amount: AmountDO,
    @Json(name = "billingDate")
    val billingDate: BillingDateDO?
)
