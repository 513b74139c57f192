/*
 * Kinds of event that ChatHistoryBL and the jobs around it emit on the updates stream, so
 * subscribers can branch on them.
 */
package com.elrefen.chathistory.domain

enum class ChatHistoryBlUpdateType {
    SENT_MESSAGE,
    FINISHED_LOADING_NEWER_MESSAGES,
    FINISHED_LOADING_OLDER_MESSAGES,
    RECEIVED_MESSAGE,
    UPDATED_MESSAGE,
    NEW_MESSAGES_LOADED,
    NEW_MESSAGES_LOADED_AFTER_RECONNECTION,
    FINISHED_LOADING_NEWER_MESSAGES_AFTER_RECONNECTION
}
