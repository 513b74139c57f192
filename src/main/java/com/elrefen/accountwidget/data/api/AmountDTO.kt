/*
 * Holds an amount as three required strings, value, color and unit type, each read from the JSON
 * key of the same name.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountDTO(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "color")
    val color: String,
    @Json(name = "unitType")
    val unitType: String
)
