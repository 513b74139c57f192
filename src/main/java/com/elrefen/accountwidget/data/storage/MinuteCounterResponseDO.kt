/*
 * Holds four required fields (lastUpdated, msisdn, accountUrl and a CounterDO) and passes
 * WidgetType.MINUTE's value to the WidgetInfoDO base constructor.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.accountwidget.subscriptions.domain.WidgetType

@JsonClass(generateAdapter = true)
data class MinuteCounterResponseDO(
  @Json(name = "lastUpdated")
  val lastUpdated: Long,
  @Json(name = "msisdn")
  val msisdn: String,
  @Json(name = "accountUrl")
  val accountUrl: String,
  @Json(name = "counter")
  val counter: CounterDO,
) : WidgetInfoDO(WidgetType.MINUTE.value)
