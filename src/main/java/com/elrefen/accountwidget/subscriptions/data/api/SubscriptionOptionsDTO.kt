/*
 * Holds an optional introduction text and a collection of subscription options, with both
 * properties declared with defaults: null and an empty list.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.accountwidget.subscriptions.data.SubscriptionOptionJsonModel

@JsonClass(generateAdapter = true)
internal class SubscriptionOptionsDTO(
    @Json(name = "introduction") val introduction: String? = null,
    @Json(name = "subscriptions") val subscriptions: Collection<SubscriptionOptionJsonModel> = emptyList(),
)
