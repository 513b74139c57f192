/*
 * Support chat availability states, of which only ON allows a chat to start.
 */
package com.elrefen.support.chat.domain

enum class SupportChatStatus(val canStart: Boolean) {
    ON(true),
    NOT_AVAILABLE(false),
    OUT_OF_HOURS(false),
    DISABLED(false)
}
