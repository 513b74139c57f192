/*
 * Sealed base for widget error objects, which takes a type string when constructed.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.Json

sealed class WidgetDataErrorDO(
  @Json(name = "widget_error_type")
  type: String
)
