/*
 * Callback for a failed handover: it logs the result at debug level and then resets the assistant
 * view's conversation.
 */
package com.elrefen.assistant.ui.intents

import com.elrefen.assistant.domain.model.HandoverResult
import com.elrefen.commons.log.Logger
import unnamed.AssistantView

internal class HandoverFailure(
    private val handler: IntentHandler,
    private val view: AssistantView) : (HandoverResult) -> Unit {

    override fun invoke(result: HandoverResult) {
        Logger.d("IntentHandler", "Error doing handover from assistant: $result")
        view.resetConversation()
    }
}
