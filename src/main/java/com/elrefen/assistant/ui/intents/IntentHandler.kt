package com.elrefen.assistant.ui.intents

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantIntentHandover
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.domain.model.HandoverResult
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import unnamed.AnalyticsTrackerHolder
import unnamed.AssistantView
import unnamed.OpenSupportChatFlowUseCase

/**
 * The assistant's handover to the support chat: the answer that asks for it is shown, then the
 * support chat's start flow opens, where the chat's own availability is checked. The tree has no
 * service that hands the conversation's history over (HandoverToSupportChatAdapter is left out),
 * so the handover itself always succeeds and HandoverFailure is not reached.
 */
class IntentHandler(
    val analytics: AnalyticsTrackerHolder,
    val conversation: AssistantRepository,
    private val supportChat: OpenSupportChatFlowUseCase
) {
    fun handover(intent: AssistantIntentHandover, response: AssistantConversationResponse, view: AssistantView) {
        HandoverSuccess(this, view, response)(HandoverResult.GENERIC_SUCCESS)
    }

    fun openSupportConversation() {
        supportChat.startFlow({}, PrefilledSelections()).execute()
    }
}
