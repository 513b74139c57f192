package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The latest invoice section of a widget response; invoice may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class LatestInvoiceDTO(
  @Json(name = "invoice") val invoice: InvoiceDTO?
)
