package com.elrefen.liveperson

import androidx.fragment.app.Fragment
import unnamed.ApiResult

/**
 * Stands in for the LivePerson messaging engine, a chat service that is not in this build: its chat
 * is always open, its session and conversation calls only keep the screen's state, and its
 * conversation screen is an empty fragment.
 */
class LivePersonSdk {
    @Volatile
    var foreground = false
        private set

    @Volatile
    var conversationEnded = false
        private set

    @Volatile
    var chatVisible = false
        private set

    fun fetchChatEnabled(): ApiResult.Success<Boolean> = ApiResult.Success(true)

    fun refreshSession() {
    }

    fun markChatVisible() {
        chatVisible = true
    }

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    fun endConversation() {
        conversationEnded = true
    }

    fun conversationFragment(): Fragment = Fragment()
}
