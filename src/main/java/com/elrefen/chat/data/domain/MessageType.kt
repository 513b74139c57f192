/*
 * Enumerates three message kinds in the ordinal order NOTHING, ERROR, CHAT.
 */
package com.elrefen.chat.data.domain

enum class MessageType {
    NOTHING,
    ERROR,
    CHAT
}
