package com.elrefen.web.bridge

/**
 * UNKNOWN covers content kinds that are not recognised.
 */
enum class SheetContentType {
    LIST, BOTTOM_ACTIONS, UNKNOWN
}
