/*
 * A Moshi model for discount code subscription flow content. It has a required completed action,
 * name and category, all non-null and exposed as JVM fields.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SubscriptionFlowContentDto

@Keep
@JsonClass(generateAdapter = true)
internal data class DiscountCodeSubscriptionFlowContentDto(
  @Json(name = "completedAction") @JvmField val completedAction: ActionDto,
  @Json(name = "name") @JvmField val name: String,
  @Json(name = "category") @JvmField val category: String
) : SubscriptionFlowContentDto()
