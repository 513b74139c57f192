/*
 * Callback for a successful handover: it records a chat support success event, shows the stored
 * response against the conversation's last request, and then opens the support conversation.
 */
package com.elrefen.assistant.ui.intents

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.domain.model.HandoverResult
import unnamed.AssistantView
import unnamed.trackEvent

internal class HandoverSuccess(
    private val handler: IntentHandler,
    private val view: AssistantView, private val response: AssistantConversationResponse) : (HandoverResult) -> Unit {

    override fun invoke(result: HandoverResult) {
        trackEvent("chat_support",
                   "support_chat_response",
                   "success",
                   tracker = handler.analytics.tracker)
        val originalMessage = handler.conversation.getLastRequest()
        // The response captured at construction is shown here; the result passed to invoke is not
        // read.
        view.onResponse(originalMessage, response)
        view.openSupportConversation()
    }
}
