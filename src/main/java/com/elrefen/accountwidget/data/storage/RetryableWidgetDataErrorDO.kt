/*
 * Holds no fields; passes WidgetErrorType.RETRYABLE.value as its type to WidgetDataErrorDO.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RetryableWidgetDataErrorDO : WidgetDataErrorDO(type = WidgetErrorType.RETRYABLE.value)
