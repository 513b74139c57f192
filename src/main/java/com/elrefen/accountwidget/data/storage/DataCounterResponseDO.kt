/*
 * Stored data-counter widget snapshot holding a timestamp, msisdn, account URL and one required
 * CounterDO, passing WidgetType.DATA.value to the WidgetInfoDO constructor.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.accountwidget.subscriptions.domain.WidgetType

@JsonClass(generateAdapter = true)
data class DataCounterResponseDO(
    @Json(name = "lastUpdated")
    val lastUpdated: Long,
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "accountUrl")
    val accountUrl: String,
    @Json(name = "counter")
    val counter: CounterDO
) : WidgetInfoDO(WidgetType.DATA.value)
