package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UtilityBase

/**
 * Every field is required. The class passes 0 to its UtilityBase parent.
 */
@JsonClass(generateAdapter = true)
data class PrepayBalanceResponseDTO(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "balance") val balance: PrepayBalanceDTO
) : UtilityBase(0)
