/*
 * Enumerates widget kinds, each paired with the lowercase string value it carries.
 */
package com.elrefen.accountwidget.subscriptions.domain

enum class WidgetType(val value: String) {
    DATA("data"),
    MINUTE("minute"),
    UNITS("units"),
    EXTRA_CHARGES("extra_charges"),
    BALANCE("balance"),
    DEFAULT("default")
}
