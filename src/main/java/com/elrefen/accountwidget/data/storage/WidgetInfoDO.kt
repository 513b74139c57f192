/*
 * Sealed base for widget payloads, which takes a widget type string when constructed.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json

sealed class WidgetInfoDO(
  @Json(name = "widget_type")
  widgetType: String
)
