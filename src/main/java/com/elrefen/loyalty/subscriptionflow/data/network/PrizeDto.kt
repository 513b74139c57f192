/*
 * Moshi-mapped prize with non-null id and title strings read from same-named JSON keys.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeDto(
    @Json(name = "id") @JvmField val id: String,
    @Json(name = "title") @JvmField val title: String,
)
