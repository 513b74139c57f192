/*
 * Holds the optional invoices URL read from a JSON object's "url" field.
 */
package com.elrefen.messenger.invoices.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoicesConfigDTO(
    @Json(name = "url")
    val url: String? = null
)
