/*
 * Holds an allowance's optional unit type; an absent JSON key leaves it null.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowanceJsonModel(
    @Json(name = "unitType") val unitType: UnitTypeJsonModel? = null,
)
