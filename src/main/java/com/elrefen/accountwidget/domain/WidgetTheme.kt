package com.elrefen.accountwidget.domain

/**
 * Enumeration with the available widget themes.
 */
enum class WidgetTheme {
    /**
     * Default theme.
     */
    STANDARD,
    PROMINENT,
}
