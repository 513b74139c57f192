package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.AccountWidgetResponse

/**
 * Every field is required. The class passes 0 to its AccountWidgetResponse parent.
 */
@JsonClass(generateAdapter = true)
data class PrepayBalanceResponseDTO(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "balance") val balance: PrepayBalanceDTO
) : AccountWidgetResponse(0)
