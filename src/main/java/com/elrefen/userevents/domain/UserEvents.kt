/*
 * Pairs each user event constant with its event name string.
 */
package com.elrefen.userevents.domain

enum class UserEvents (var eventName: String) {
    EXPLORE("explore_shown"),
    INVOICE("download_invoice"),
    ACTIVITY("app_screen_seen"),
    ASSISTANT("assistant_used")
}
