package com.elrefen.assistant.ui.presenter

import com.elrefen.assistant.data.model.AssistantConversationResponse

/**
 * The assistant's initial state screen as its presenter fills it: each answer it is given is
 * rendered into the screen.
 */
interface AssistantInitialStateView {
    fun addResponse(response: AssistantConversationResponse)
}
