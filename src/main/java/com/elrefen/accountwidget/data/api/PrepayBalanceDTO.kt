/*
 * Holds a required title string and a nested amount, read from JSON keys title and amount.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrepayBalanceDTO(
    @Json(name = "title") val title: String,
    @Json(name = "amount") val amount: AmountDTO
)
