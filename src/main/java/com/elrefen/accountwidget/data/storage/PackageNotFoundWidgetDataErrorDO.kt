/*
 * An error marker with no fields, tagged with WidgetErrorType.PACKAGE_NOT_FOUND's value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PackageNotFoundWidgetDataErrorDO :
  WidgetDataErrorDO(WidgetErrorType.PACKAGE_NOT_FOUND.value)
