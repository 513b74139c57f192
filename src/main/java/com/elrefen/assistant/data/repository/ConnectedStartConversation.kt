/*
 * Starts the conversation when invoked. If preferences hold a CONVERSATION_STARTED value, it is
 * mapped through StartConversation; otherwise a new conversation is opened.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.commons.log.Logger
import unnamed.DirectLineStorageKeys
import unnamed.Observable2
import unnamed.Optional

private class ConnectedStartConversation(private val repository: DirectLineRepository) :
    (Boolean) -> Observable2<*> {
    override fun invoke(isConnected: Boolean): Observable2<*> {
        Logger.d("DirectLineRepository", "Start conversation")

        val conversationStarted =
            Optional.ofNullable(repository.directLineStorage.preferences[DirectLineStorageKeys.CONVERSATION_STARTED])

        // The fallback also runs when StartConversation yields null, not only when the stored
        // value is absent.
        val startConversation =
            conversationStarted.map(StartConversation(repository)).value ?: repository.startNewConversation()

        return startConversation
    }
}
