/*
 * Holds one counter's JSON "percentage" number as the property ratio, null when absent.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CounterJsonModel(
    @Json(name = "percentage") val ratio: Float? = null,
)
