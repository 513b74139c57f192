/*
 * Invoice fields as received in JSON; every property is nullable, so any key may be missing or
 * null.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDTO(
  @Json(name = "title") val title: String?,
  @Json(name = "tag") val tag: TagDTO?,
  @Json(name = "amount") val amount: AmountDTO?,
  @Json(name = "amountDescription") val amountDescription: String?
)
