/*
 * An error marker with no fields, tagged with WidgetErrorType.NO_RETRYABLE's value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoRetryableWidgetDataErrorDO : WidgetDataErrorDO(WidgetErrorType.NO_RETRYABLE.value)
