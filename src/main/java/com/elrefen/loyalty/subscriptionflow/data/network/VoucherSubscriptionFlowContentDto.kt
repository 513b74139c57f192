/*
 * Moshi-serialisable content record that pairs a completed action with a name and a category; its
 * generated adapter does the parsing and writing.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SubscriptionFlowContentDto

/**
 * All three properties are non-null, so the adapter rejects any JSON that lacks one of them.
 */
@JsonClass(generateAdapter = true)
data class VoucherSubscriptionFlowContentDto(
    @Json(name = "completedAction")
    @JvmField val completedAction: ActionDto,
    @Json(name = "name")
    @JvmField val name: String,
    @Json(name = "category")
    @JvmField val category: String
) : SubscriptionFlowContentDto(0)
