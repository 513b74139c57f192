package com.elrefen.assistant.ui.intents

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantIntentHandover
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.domain.model.HandoverResult
import unnamed.AnalyticsTrackerHolder
import unnamed.AssistantView

/**
 * Runs the assistant's handover to the support chat with the conversation's history, and hands its
 * result to HandoverSuccess or HandoverFailure.
 */
class IntentHandler(
    val analytics: AnalyticsTrackerHolder,
    val conversation: AssistantRepository,
    private val handoverToSupportChat: (List<String>) -> HandoverResult
) {
    fun handover(intent: AssistantIntentHandover, response: AssistantConversationResponse, view: AssistantView) {
        val result = handoverToSupportChat(intent.history)
        if (result == HandoverResult.GENERIC_SUCCESS) {
            HandoverSuccess(this, view, response)(result)
        } else {
            HandoverFailure(this, view)(result)
        }
    }
}
