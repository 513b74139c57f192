package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PrepayBalance Data Object
 */
@JsonClass(generateAdapter = true)
data class PrepayBalanceDO(
    @Json(name = "title") val title: String,
    @Json(name = "amount") val amount: AmountDO
)
