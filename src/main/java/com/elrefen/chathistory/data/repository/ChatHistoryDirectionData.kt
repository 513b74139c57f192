/*
 * Enumerates exactly two direction constants, OLDER and NEWER, with no fields or behaviour.
 */
package com.elrefen.chathistory.data.repository

internal enum class ChatHistoryDirectionData {
    OLDER,
    NEWER
}
