/*
 * Moshi-mapped billing date whose display text is required but whose date may be null.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class BillingDateDO (
    @Json(name = "text") val text: String,
    @Json(name = "date") val date: String?
)
