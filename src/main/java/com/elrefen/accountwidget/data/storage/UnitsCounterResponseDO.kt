/*
 * The units counter payload, with its WidgetInfoDO base built from the value of WidgetType.UNITS
 * as the widget type.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.accountwidget.subscriptions.domain.WidgetType

@JsonClass(generateAdapter = true)
internal data class UnitsCounterResponseDO(
  @Json(name = "lastUpdated")
  val lastUpdated: Long,
  @Json(name = "msisdn")
  val msisdn: String,
  @Json(name = "accountUrl")
  val accountUrl: String,
  @Json(name = "counter")
  val counter: CounterDO
) : WidgetInfoDO(widgetType = WidgetType.UNITS.value)
