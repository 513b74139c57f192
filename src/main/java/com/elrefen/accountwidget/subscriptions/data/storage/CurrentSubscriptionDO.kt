/*
 * Stores one widget subscription record, read and written as JSON through Moshi.
 */
package com.elrefen.accountwidget.subscriptions.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps the short keys a to c, and an absent key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class CurrentSubscriptionDO(
    @Json(name = "a") val subscriptionId: Long? = null,
    @Json(name = "b") val lastTimeRequested: Long? = null,
    @Json(name = "c") val widgetType: String? = null
)
