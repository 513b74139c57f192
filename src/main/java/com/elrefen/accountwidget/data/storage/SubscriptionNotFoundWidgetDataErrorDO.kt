/*
 * Holds no fields; passes WidgetErrorType.SUBSCRIPTION_NOT_FOUND.value as its type to
 * WidgetDataErrorDO.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionNotFoundWidgetDataErrorDO :
    WidgetDataErrorDO(type = WidgetErrorType.SUBSCRIPTION_NOT_FOUND.value)
