/*
 * Pairs a required Long lastUpdated with an optional InvoiceDO, which may be absent or null.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestInvoiceDO(
  @Json(name = "lastUpdated")
  val lastUpdated: Long,
  @Json(name = "invoice")
  val invoice: InvoiceDO?,
)
