/*
 * Holds one invoice entry whose four fields are all nullable, so any of them may be absent when
 * parsed.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDO(
  @Json(name = "title")
  val title: String?,
  @Json(name = "tag")
  val tag: TagDO?,
  @Json(name = "amount")
  val amount: AmountDO?,
  @Json(name = "amountDescription")
  val amountDescription: String?,
)
