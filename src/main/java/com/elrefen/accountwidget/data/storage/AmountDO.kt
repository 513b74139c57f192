/*
 * Moshi-mapped amount held as three strings: the value, its color and its unit type.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountDO(
    @Json(name = "amount") val amount: String,
    @Json(name = "color")  val color: String,
    @Json(name = "unitType") val unitType: String
)
