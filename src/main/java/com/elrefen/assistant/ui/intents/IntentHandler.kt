package com.elrefen.assistant.ui.intents

import android.content.Context
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantIntentHandover
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.domain.model.HandoverResult
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity
import unnamed.AnalyticsTrackerHolder
import unnamed.AssistantView

/**
 * The assistant's handover to the support chat: the answer that asks for it is shown, then the
 * support chat's start flow opens, where the chat's own availability is checked. The tree has no
 * service that hands the conversation's history over (HandoverToSupportChatAdapter is left out),
 * so the handover itself always succeeds and HandoverFailure is not reached.
 */
class IntentHandler(
    val analytics: AnalyticsTrackerHolder,
    val conversation: AssistantRepository,
    private val context: Context
) {
    fun handover(intent: AssistantIntentHandover, response: AssistantConversationResponse, view: AssistantView) {
        HandoverSuccess(this, view, response)(HandoverResult.GENERIC_SUCCESS)
    }

    fun openSupportConversation() {
        context.startActivity(SupportFlowActivity.createIntent(context, PrefilledSelections(), SupportFlowType.START_SUPPORT_CHAT_FLOW))
    }
}
