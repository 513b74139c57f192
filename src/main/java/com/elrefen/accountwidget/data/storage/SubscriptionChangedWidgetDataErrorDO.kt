/*
 * Holds no fields; passes WidgetErrorType.SUBSCRIPTION_CHANGED.value as its type to
 * WidgetDataErrorDO.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionChangedWidgetDataErrorDO :
    WidgetDataErrorDO(type = WidgetErrorType.SUBSCRIPTION_CHANGED.value)
