/*
 * Wraps the list of subscription options for storage as JSON through Moshi.
 */
package com.elrefen.accountwidget.subscriptions.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If key a is missing, the list defaults to empty rather than null.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOptionsDO(
    @Json(name = "a") val subscriptions: List<SubscriptionOptionDO> = emptyList()
)
