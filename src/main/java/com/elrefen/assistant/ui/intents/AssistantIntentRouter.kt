package com.elrefen.assistant.ui.intents

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantIntentHandover
import unnamed.AssistantView

/**
 * Routes an answer that carries an intent instead of showing it as a plain answer: a handover goes
 * to the intent handler; an intent the app doesn't know is shown as the answer to the last request.
 */
class AssistantIntentRouter(val handler: IntentHandler) {
    fun route(response: AssistantConversationResponse, view: AssistantView) {
        val intent = response.intent
        if (intent is AssistantIntentHandover) {
            handler.handover(intent, response, view)
        } else {
            view.onResponse(handler.conversation.getLastRequest(), response)
        }
    }
}
