package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonClass

/**
 * Carries no fields; its type is given only by the CONNECTION error type value passed to the
 * superclass.
 */
@JsonClass(generateAdapter = true)
class ConnectionWidgetDataErrorDO : WidgetDataErrorDO(WidgetErrorType.CONNECTION.value)
