/*
 * Enumerates the two background options, REGULAR and BLUE, as a closed set.
 */
package com.elrefen.accountwidget.domain

enum class NativeWidgetBackground {
    REGULAR,
    BLUE
}
