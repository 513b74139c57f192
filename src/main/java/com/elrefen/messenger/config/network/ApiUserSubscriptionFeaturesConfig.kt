/*
 * Holds two subscription flags read from JSON, each defaulting to false when its key is absent.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiUserSubscriptionFeaturesConfig(
    @Json(name = "isSubscriptionAdmin")
    val isSubscriptionAdmin: Boolean = false,
    @Json(name = "isSubscriptionPriority")
    val isSubscriptionPriority: Boolean = false
)
