/*
 * A Moshi model holding one required url. Keep protects it from removal by code shrinking.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ActionDto(
  @Json(name = "url") @JvmField val url: String
)
