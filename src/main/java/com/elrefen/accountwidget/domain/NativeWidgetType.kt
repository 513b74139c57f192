/*
 * Enumerates three widget kinds, DEFAULT, SMALL and LITE, as a closed set.
 */
package com.elrefen.accountwidget.domain

enum class NativeWidgetType {
    DEFAULT,
    SMALL,
    LITE
}
